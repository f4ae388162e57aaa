/*
 * Drives the people search screen opened from the home page's find-people entry. A seeded user is
 * found by part of their nickname, and tapping the result row starts a profile carrying that
 * user's uid. A keyword that matches nobody ends in a toast instead of rows. Both tests submit
 * through the keyboard's done action; the first also taps the box before it, and the second checks
 * that the action alone is enough.
 */
package com.solrario.encounter.activity.love_fragment;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.fargment.LoveFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend.User;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class SearchActivityTest {

    /**
     * Used only by the first test: it fills and taps the box, then fires the done action on the
     * EditText itself, and the settle step lets the reply land in mList before the asserts read
     * it.
     */
    private static void search(SearchActivity screen, String keyword) {
        Ui.type(screen, R.id.et_search_box, keyword);
        Ui.click(screen, R.id.et_search_box);
        ((EditText) screen.findViewById(R.id.et_search_box)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.settle();
    }

    @Test
    public void findsPeopleByKeywordAndOpensTheirProfile() {
        User u = LoveFragmentTest.person("13807001001", "2", 29.56, 106.55);
        u.nick = "寻找七号";
        HomePageActivity home = LoveFragmentTest.home("13807001000", 29.56, 106.55);
        Ui.click(home, R.id.rl_find_people);
        SearchActivity screen = Ui.open(SearchActivity.class, Ui.nextStarted());

        search(screen, "七号");
        // Exactly one row is expected for this substring, so the searching account itself is not
        // among the results.
        assertEquals(1, screen.mList.size());
        ListView list = (ListView) screen.findViewById(R.id.lv_user_search);
        Ui.click(list.getAdapter().getView(0, null, list).findViewById(R.id.ll_single_user));
        assertEquals(String.valueOf(u.uid), Ui.nextStarted().getStringExtra("uid"));

        // A longer keyword that contains the earlier one matches no nickname, so the screen
        // answers with a toast rather than rows.
        search(screen, "无此人七号");
        assertEquals("没有相关记录，请重新查询。", Ui.toast());
    }

    @Test
    public void theActionKeySearchesWithoutATapOnTheBox() {
        LoveFragmentTest.person("13807001051", "2", 29.56, 106.55).nick = "寻找八号";
        HomePageActivity home = LoveFragmentTest.home("13807001050", 29.56, 106.55);
        Ui.click(home, R.id.rl_find_people);
        SearchActivity screen = Ui.open(SearchActivity.class, Ui.nextStarted());
        Ui.type(screen, R.id.et_search_box, "八号");
        ((EditText) screen.findViewById(R.id.et_search_box)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.settle();
        assertEquals(1, screen.mList.size());
    }
}
