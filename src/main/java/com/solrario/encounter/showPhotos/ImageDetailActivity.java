/*
 * Shows a single OtherImageDetailFragment as the whole content view, passing on the intent's "url"
 * extra.
 */
package com.solrario.encounter.showPhotos;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.solrario.encounter.showPhotos.other.OtherImageDetailFragment;

/**
 * 相册大图：承载OtherImageDetailFragment，extra "url" 为 "图片地址####图片id"。
 */
public class ImageDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, OtherImageDetailFragment.newInstance(getIntent().getStringExtra("url")))
                    .commit();
        }
    }
}
