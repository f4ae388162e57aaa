/*
 * Holds image-selection state in static fields shared across the app, and decodes an image file
 * downsampled so both sides fit within 1000 pixels.
 */
package com.solrario.encounter.utility.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 用于临时存放选中图片信息的列表
 */
public class Bimp {
    public static int max = 0;
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();

    public static Bitmap revitionImageSize(String path) throws IOException {
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(
                new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the width and height, without allocating pixels. That pass
        // consumes the stream, so a fresh one is opened for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;
        Bitmap bitmap = null;
        // halve the sample size until both sides fit within 1000 px
        while (true) {
            // Each step doubles the sample size. Example: a 3000x2000 file gives 3000 at i=0 and
            // 1500 at i=1, then 750x500 fits at i=2, so inSampleSize is 4.
            if ((options.outWidth >> i <= 1000)
                    && (options.outHeight >> i <= 1000)) {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(in, null, options);
                break;
            }
            i += 1;
        }
        in.close();
        in.close();
        return bitmap;
    }
}
