/*
 * Checks that the friends list opened from the Mine tab shows only mutual likes. Of the two users
 * the viewer likes, only the one who likes back is listed, and tapping that row starts
 * OtherDetailsPageActivity with the friend's uid.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MyFriendActivityTest {

    @Test
    public void listsMyFriends() {
        Backend.User me = Backend.get().addUser("13811000301", "pass11");
        Backend.User friend = Backend.get().addUser("13811000302", "pass11");
        Backend.User liked = Backend.get().addUser("13811000303", "pass11");
        me.likes.add(friend.uid);
        friend.likes.add(me.uid);
        // A one-sided like, added so the test can show it is left out of the list.
        me.likes.add(liked.uid);
        MyFriendActivity friends = MineFragmentTest.openFromMine("13811000301", R.id.ll_user_friend, MyFriendActivity.class);
        ListView list = (ListView) friends.findViewById(R.id.lv_my_friend_list);
        // The adapter's count includes footer views, so they are subtracted to count real rows.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(0, null, list);
        // No nickname was set for the friend, so this is the name the list is expected to show by
        // default.
        assertEquals("用户0302", MineFragmentTest.text(row, R.id.tv_user_name));

        row.findViewById(R.id.rl_user_friend_id).performClick();
        Intent next = Ui.nextStarted();
        assertEquals(OtherDetailsPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(friend.uid), next.getStringExtra("uid"));
    }
}
