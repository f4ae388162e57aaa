/*
 * Opens another user's profile, switches to its posts list and likes the first post. The test
 * checks the like count on the row, the toast, the viewer's uid in the post's record on the
 * backend, and that tapping the post's picture starts the single-photo screen. It then reuses that
 * row view for a post with only text and checks that the picture area is hidden.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.People;

import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.loginAndMeet;
import static com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivityTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class OtherDetailsDynamicFragmentTest {

    @Test
    public void likesAPost() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000021", "13808000022");
        // A post with one picture, which is placed first in the backend's list of posts.
        People.Dynamic d = new People.Dynamic();
        d.id = "d13808000022";
        d.uid = other.uid;
        d.time = "2026-12-01 10:00:00";
        d.action = "发表了动态";
        d.images.add("http://images.app.example/d13808000022.png");
        b.people.dynamics.add(0, d);
        People.Dynamic plain = new People.Dynamic();
        plain.id = "d13808000022b";
        plain.uid = other.uid;
        plain.time = "2026-11-30 10:00:00";
        plain.action = "只有文字";
        // A text-only post is placed second, so it is drawn at position 1.
        b.people.dynamics.add(1, plain);
        OtherDetailsPageActivity a = openProfile(other);
        Ui.click(a, R.id.ll_user_dynamic);
        ListView list = (ListView) a.findViewById(R.id.lv_dynamic_info);
        // Builds the row straight from the adapter, so clicks and checks work without laying out
        // the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("发表了动态", ((TextView) row.findViewById(R.id.tv_user_dynamic_text)).getText().toString());
        Ui.click(row.findViewById(R.id.ll_click_zan));
        // The post had no likes, so one like makes the count 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_click_zan_num)).getText().toString());
        assertEquals("点赞成功！", Ui.toast());
        // The like is stored on the backend post under the viewer's uid.
        assertTrue(d.goods.contains(b.user("13808000021").uid));
        Ui.click(row.findViewById(R.id.iv_pic_one));
        assertEquals(OtherDetailsPhotoSingleActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // Passing the first row as the view to reuse checks that the picture area is hidden again
        // for a post without pictures, not left over from the row it reuses.
        View recycled = list.getAdapter().getView(1, row, list);
        assertEquals("只有文字", ((TextView) recycled.findViewById(R.id.tv_user_dynamic_text)).getText().toString());
        assertEquals(View.GONE, recycled.findViewById(R.id.ll_dyn_pic).getVisibility());
    }
}
