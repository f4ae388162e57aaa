/*
 * Covers the my-posts list and posting from the Mine tab. listsMyPosts seeds one post for a fresh
 * user at the front of the backend's post list. It checks the row's text, time and like count, and
 * that tapping the picture opens the single-photo screen after the picture URL is stored in shared
 * preferences. publishesAPostThatShowsInMyPosts posts through ReleaseDynamicActivity: an empty
 * text is refused, and a real text is then expected in the list.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.view.View;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsPhotoSingleActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.People;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class MyDynamicActivityTest {

    @Test
    public void listsMyPosts() {
        Backend.User u = Backend.get().addUser("13811000201", "pass11");
        People.Dynamic d = new People.Dynamic();
        d.id = "d1100201";
        d.uid = u.uid;
        d.time = "2026-12-01 10:00:00";
        // The row is expected to show only part of this action text, the phrase between the
        // timestamp and the colon.
        d.action = "您在2026-12-01 10:00 上传了照片：共1张";
        d.images.add("http://images.app.example/seed/avatar.png");
        // A single entry in goods is what makes the row's like count read 1.
        d.goods.add(1);
        Backend.get().people.dynamics.add(0, d);
        MyDynamicActivity posts = MineFragmentTest.openFromMine("13811000201", R.id.ll_user_dynamic, MyDynamicActivity.class);
        ListView list = (ListView) posts.findViewById(R.id.lv_user_dynamic_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("上传了照片", MineFragmentTest.text(row, R.id.tv_user_dynamic_text));
        assertEquals("2026-12-01 10:00:00", MineFragmentTest.text(row, R.id.tv_send_dynamic_data));
        assertEquals("1", MineFragmentTest.text(row, R.id.tv_click_zan_num));

        row.findViewById(R.id.iv_pic_one).performClick();
        assertEquals(OtherDetailsPhotoSingleActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // The tapped picture's URL is expected in shared preferences under this file name and key.
        assertEquals("http://images.app.example/seed/avatar.png",
                SPUtility.getString(posts, "name_loginbean", "key_loginbean_dynamic_pic"));
    }

    @Test
    public void publishesAPostThatShowsInMyPosts() {
        ReleaseDynamicActivity release = MineFragmentTest.openFromMine("13811000202", R.id.rl_add, ReleaseDynamicActivity.class);
        Ui.click(release, R.id.rl_finish);
        assertEquals("动态内容不能为空", Ui.toast());
        // A refused post keeps the screen open so the text can still be entered.
        assertFalse(release.isFinishing());

        Ui.type(release, R.id.et_dynamic_text, "今天天气不错");
        Ui.click(release, R.id.rl_finish);
        assertEquals("发布成功", Ui.toast());
        assertTrue(release.isFinishing());

        MyDynamicActivity posts = MineFragmentTest.openFromMine("13811000202", R.id.ll_user_dynamic, MyDynamicActivity.class);
        ListView list = (ListView) posts.findViewById(R.id.lv_user_dynamic_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("今天天气不错", MineFragmentTest.text(list.getAdapter().getView(0, null, list), R.id.tv_user_dynamic_text));
    }
}
