/*
 * Drives the filtered searches reached from the love tab's sorting button: the men's search after
 * tapping the god tab, the women's search otherwise. Helpers seed people with a given age and tags
 * near the home location, open the search, fetch the latest popup after settling, and choose rows
 * or keyword views in it. The tests check that the age, height, area, marriage and keyword filters
 * narrow the results, and that load-more appends a page of 10 while a new search restarts. They
 * also check that taps before replies leave the screen working and that an empty search shows a
 * toast. A test may change the shared domain, so it is reset after each one.
 */
package com.solrario.encounter.activity.love_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.LoveFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.view.Refresh.RefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;

import server.Backend;
import server.Backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The filtered searches for men (EncounterGodActivity) and women (EncounterGodnessActivity). */
@RunWith(BackendTestRunner.class)
public class EncounterGodActivityTest {

    @After
    public void backHome() {
        UrlConst.DOMAIN = "http://chongqing.app.example/";
    }

    /**
     * The birthday is January 1 of the year that lies age years back, so in year Y an age of 22
     * gives (Y − 22)-01-01.
     */
    private static User person(String phone, String sex, int age, String tags) {
        User u = LoveFragmentTest.person(phone, sex, 29.56, 106.55);
        u.birthday = (Calendar.getInstance().get(Calendar.YEAR) - age) + "-01-01";
        u.tags = tags;
        return u;
    }

    /** Opens the search of the gender tab shown on the love tab. */
    private static HomePageActivity love(String phone, boolean men) {
        // Without the god tap the women's search opens. rl_sorting starts the search, and the
        // caller takes its intent from nextStarted.
        HomePageActivity home = LoveFragmentTest.home(phone, 29.56, 106.55);
        if (men) {
            Ui.click(home, R.id.god);
        }
        Ui.click(home, R.id.rl_sorting);
        return home;
    }

    private static PopupWindow popup() {
        // Settles first so the popup returned is the one the last tap opened.
        Ui.settle();
        return shadowOf(Ui.app()).getLatestPopupWindow();
    }

    /** Taps the row of a choice list whose text view shows the label. */
    private static void pick(View root, int list, int text, String label) {
        // Builds each row from the adapter instead of reading laid-out children, so rows can be
        // found in popups that were never laid out. A label that is not found fails the test.
        ListView l = (ListView) root.findViewById(list);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            View row = l.getAdapter().getView(i, null, l);
            if (((TextView) row.findViewById(text)).getText().toString().equals(label)) {
                l.performItemClick(row, i, i);
                Ui.settle();
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    /** A keyword choice of the screening popup. */
    private static View find(View root, String text) {
        // findViewsWithText matches views containing the text, ignoring case. The first match is
        // used, and finding none throws.
        ArrayList<View> found = new ArrayList<View>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void menAreFoundByAgeHeightAndKeyword() {
        // Only match passes all three filters: the second person is 35, outside 18-25, and the
        // third is 165, outside 170-180.
        User match = person("13807000601", "1", 22, "阳光");
        match.profile.put("height", "175");
        person("13807000602", "1", 35, "阳光").profile.put("height", "175");
        person("13807000603", "1", 22, "阳光").profile.put("height", "165");
        love("13807000600", true);
        EncounterGodActivity god = Ui.open(EncounterGodActivity.class, Ui.nextStarted());

        Ui.click(god, R.id.rl_age_choose);
        pick(popup().getContentView(), R.id.clv_age_certification, R.id.tv_age_choose_conditions, "18-25岁");
        assertEquals("18-25岁", Ui.text(god, R.id.tv_age_choose));
        Ui.click(god, R.id.rl_screening);
        View screening = popup().getContentView();
        Ui.click(screening.findViewById(R.id.rl_height));
        pick(screening, R.id.clv_height, R.id.tv_item_mine_personal_pop_info, "170-180cm");
        Ui.click(find(screening, "阳光"));
        Ui.click(screening.findViewById(R.id.btn_done));

        // Tapping the single result starts a screen carrying that user's uid.
        assertEquals(1, god.mList.size());
        assertEquals(String.valueOf(match.uid), god.mList.get(0).getUid());
        ListView list = (ListView) god.findViewById(R.id.lv_encounter_god);
        Ui.click(list.getAdapter().getView(0, null, list).findViewById(R.id.rl_encounter_god));
        assertEquals(String.valueOf(match.uid), Ui.nextStarted().getStringExtra("uid"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndANewSearchStartsOver() {
        // Seeds eleven men with the keyword, phones 13807000710 to 13807000720.
        for (int i = 0; i < 11; i++) {
            person("138070007" + (10 + i), "1", 30, "高富帅");
        }
        love("13807000700", true);
        EncounterGodActivity god = Ui.open(EncounterGodActivity.class, Ui.nextStarted());
        Ui.click(god, R.id.rl_screening);
        View screening = popup().getContentView();
        Ui.click(find(screening, "高富帅"));
        Ui.click(screening.findViewById(R.id.btn_done));
        // The first page holds 10. Loading more adds the eleventh, and a new search resets the
        // list to the first page.
        assertEquals(10, god.mList.size());

        RefreshListView list = (RefreshListView) god.findViewById(R.id.lv_encounter_god);
        Ui.loadMore(list);
        assertEquals(11, god.mList.size());

        Ui.click(god, R.id.rl_search);
        assertEquals(10, god.mList.size());
    }

    @Test
    public void womenAreFoundByAreaMarriageAndKeyword() {
        // elsewhere differs only in district and single only in marriage, so only match passes the
        // 渝中区 area and 离异 marriage filters.
        User match = person("13807000801", "2", 25, "温柔");
        match.distirct = "500103";
        match.profile.put("marriage", "离异");
        User elsewhere = person("13807000802", "2", 25, "温柔");
        elsewhere.distirct = "500105";
        elsewhere.profile.put("marriage", "离异");
        User single = person("13807000803", "2", 25, "温柔");
        single.distirct = "500103";
        single.profile.put("marriage", "未婚");
        love("13807000800", false);
        EncounterGodnessActivity godness = Ui.open(EncounterGodnessActivity.class, Ui.nextStarted());

        Ui.click(godness, R.id.rl_address_choose);
        pick(popup().getContentView(), R.id.clv_address_certification, R.id.tv_address_choose_conditions, "渝中区");
        Ui.click(godness, R.id.rl_screening);
        View screening = popup().getContentView();
        Ui.click(screening.findViewById(R.id.rl_marriage));
        pick(screening, R.id.clv_marriage, R.id.tv_item_mine_personal_pop_info, "离异");
        Ui.click(find(screening, "温柔"));
        Ui.click(screening.findViewById(R.id.btn_done));

        assertEquals(1, godness.mList.size());
        assertEquals(String.valueOf(match.uid), godness.mList.get(0).getUid());
    }

    @Test
    public void tapsBeforeTheRepliesArriveAreSafe() {
        LoveFragmentTest.home("13807000950", 29.56, 106.55);
        for (Class<? extends Activity> cls : new Class[] {EncounterGodActivity.class, EncounterGodnessActivity.class}) {
            Activity screen;
            // Holding the backend's lock keeps replies from being served while the four taps run
            // on screens that have no data yet. After the block, settle lets the replies in, and
            // the screening popup must still open.
            synchronized (Backend.get()) { // the backend answers only after the taps
                screen = Robolectric.buildActivity(cls, new Intent(Ui.app(), cls)).setup().get();
                for (int id : new int[] {R.id.rl_search, R.id.rl_screening, R.id.rl_age_choose, R.id.rl_address_choose}) {
                    screen.findViewById(id).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            Ui.settle();
            Ui.click(screen, R.id.rl_screening);
            assertTrue(popup().isShowing());
            popup().dismiss();
        }
    }

    @Test
    public void aSearchFindingNobodySaysSo() {
        HomePageActivity home = LoveFragmentTest.home("13807000900", 39.9, 116.4);
        // With home at these coordinates and the beijing site chosen, the women's search finds
        // nobody and says so in a toast.
        UrlConst.DOMAIN = "http://beijing.app.example/";
        Ui.click(home, R.id.rl_sorting);
        Ui.open(EncounterGodnessActivity.class, Ui.nextStarted());
        assertEquals("没有相关记录，请重新查询。", Ui.toast());
    }
}
