/*
 * Chooses at launch between the guide and the home page. A stored flag sends the user straight to
 * HomePageActivity; otherwise three guide fragments go into a ViewPager and the flag is set at
 * once, so the next launch skips the guide even if this one is left midway.
 */
package com.solrario.encounter.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.fargment.GuidePage.LoadingOneFragment;
import com.solrario.encounter.fargment.GuidePage.LoadingThreeFragment;
import com.solrario.encounter.fargment.GuidePage.LoadingTwoFragment;
import com.solrario.encounter.utility.data.SPUtility;

/**
 * 启动页：第一次启动显示三页引导（最后一页点击后再次打开本页），引导看过后直接进入首页
 */
public class WelcomeActivity extends FragmentActivity {

    private ViewPager vpGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is written at the end of this method on a first launch.
        if (SPUtility.getBoolean(this, "name_welcome", "key_welcome_guide_seen")) {
            startActivity(new Intent(this, HomePageActivity.class));
            finish();
            // Returning here skips setContentView, so a finishing activity never builds the guide.
            return;
        }
        setContentView(R.layout.activity_welcome);
        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        // The fragments are made once per onCreate; getItem hands out these same instances
        // whenever the pager asks for a position.
        final Fragment[] pages = {new LoadingOneFragment(), new LoadingTwoFragment(), new LoadingThreeFragment()};
        vpGuide.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                // Three pages, matching the array, so positions 0 to 2 are the only ones
                // requested.
                return pages.length;
            }
        });
        // 引导已显示，下次启动不再显示
        SPUtility.setBoolean(this, "name_welcome", "key_welcome_guide_seen", true);
    }
}
