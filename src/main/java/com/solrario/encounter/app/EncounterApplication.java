/*
 * Sets up both image libraries once per process, before any activity runs: Fresco first, then
 * Universal Image Loader with its default configuration.
 */
package com.solrario.encounter.app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 初始化图片库：SimpleDraweeView 需要 Fresco，OtherImageDetailFragment、LoveFragment 等用 ImageLoader，
 * 都必须在第一个界面打开之前完成
 */
public class EncounterApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // ImageLoader is a singleton, so every later getInstance call uses this configured
        // instance.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
