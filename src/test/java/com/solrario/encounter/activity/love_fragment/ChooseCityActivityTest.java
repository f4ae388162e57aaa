/*
 * Checks that choosing another site on the city screen switches the app's shared domain and the
 * people shown on the love tab. The choice travels back to the home page as an activity result,
 * fed in by hand with receiveResult.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Intent;
import android.widget.GridView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.LoveFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class ChooseCityActivityTest {

    /**
     * UrlConst.DOMAIN is a static shared by all tests, so it is put back to the default site after
     * each one.
     */
    @After
    public void backHome() {
        UrlConst.DOMAIN = "http://chongqing.app.example/";
    }

    @Test
    public void theChosenSiteServesItsOwnPeople() {
        User there = LoveFragmentTest.person("13807000501", "2", 31.0, 100.0);
        there.site = "chengdu.app.example";
        LoveFragmentTest.person("13807000502", "2", 31.0, 100.0);
        HomePageActivity home = LoveFragmentTest.home("13807000500", 31.0, 100.0);
        Ui.click(home, R.id.ll_change_current_city);
        Intent request = Ui.nextStarted();
        ChooseCityActivity city = Ui.open(ChooseCityActivity.class, request);
        GridView sites = (GridView) city.findViewById(R.id.mdgv_current_city);
        // The city grid has three sites. Choosing the second returns result code 1002 with the
        // site in the result intent.
        assertEquals(3, sites.getAdapter().getCount());
        shadowOf(sites).performItemClick(1);
        assertEquals(1002, shadowOf(city).getResultCode());

        // Once home receives the result, the domain and city label change. The shown person is the
        // one registered on the chosen site, even though another person sits at the same spot on
        // the default site.
        shadowOf(home).receiveResult(request, 1002, shadowOf(city).getResultIntent());
        Ui.settle();
        assertEquals("http://chengdu.app.example/", UrlConst.DOMAIN);
        assertEquals("成都", Ui.text(home, R.id.tv_current_city));
        assertEquals(String.valueOf(there.uid), String.valueOf(home.findViewById(R.id.ll_send_gift).getTag()));
    }
}
