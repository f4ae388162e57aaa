/*
 * Checks the app's chat wiring after log-in. Each test seeds one mutual friend and one user liked
 * one way only. The chat button must open a private chat with the friend, the conversation list
 * must serve user info for friends only, and the My Friends screen must list only the friend.
 */
package com.solrario.encounter.rongCloud;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.mine_fragment.MyFriendActivity;
import com.solrario.encounter.fargment.LoveFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import io.rong.imkit.RongIM;
import server.Backend;
import server.Backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Chat through the RongCloud stand-in: the connection, the chat buttons, and the friends it names. */
@RunWith(BackendTestRunner.class)
public class ConversationListActivityTest {

    /** Logs in next to a friend (mutual likes) and someone liked one way only. */
    private static User[] friendAndFan(String me, double lat) {
        // For "13807001300" the friend's phone is "13807001301" and the fan's "13807001302".
        User friend = LoveFragmentTest.person(me.substring(0, 10) + "1", "2", lat, 100.0);
        // The nickname ends with me.substring(7), "1300" in the first test, so it differs between
        // the two tests.
        friend.nick = "好友" + me.substring(7);
        // The fan is placed 0.01 further in latitude than the friend.
        User fan = LoveFragmentTest.person(me.substring(0, 10) + "2", "2", lat + 0.01, 100.0);
        Backend.get().addUser(me, "pass07");
        User u = Backend.get().user(me);
        u.likes.add(friend.uid);
        u.likes.add(fan.uid);
        // Only the friend likes back, so the friend is mutual and the fan is not.
        friend.likes.add(u.uid);
        return new User[]{friend, fan};
    }

    @Test
    public void chatButtonsReachTheChatServiceAndTheListNamesFriends() {
        User[] people = friendAndFan("13807001300", 33.0);
        HomePageActivity home = LoveFragmentTest.home("13807001300", 33.0, 100.0);
        // The RongCloud token saved at log-in must be the one the chat client was connected with.
        String ryToken = SPUtility.getString(Ui.app(), "name_loginbean", "key_loginbean_rongcloud");
        assertFalse(ryToken.isEmpty());
        assertEquals(ryToken, RongIM.getToken());

        Ui.click(home, R.id.ll_chat);
        // The chat button on the home screen targets the friend.
        assertEquals(String.valueOf(people[0].uid), RongIM.getPrivateChatTargetId());

        Ui.click(home, R.id.rb_meet);
        Ui.click(home.getFragmentManager().findFragmentByTag("meet").getView().findViewById(R.id.rl_right_controls));
        Intent chats = Ui.nextStarted();
        // The started intent is resolved through the package manager, so the check holds however
        // the intent picks the screen.
        assertEquals(ConversationListActivity.class.getName(),
                Ui.app().getPackageManager().resolveActivity(chats, 0).activityInfo.name);
        // The opened conversation list registers itself as the provider of user info.
        assertSame(Ui.open(ConversationListActivity.class, chats), RongIM.getUserInfoProvider());
        assertEquals(people[0].nick, RongIM.getUserInfoProvider().getUserInfo(String.valueOf(people[0].uid)).getName());
        // The fan gets no user info, because only friends are named.
        assertNull(RongIM.getUserInfoProvider().getUserInfo(String.valueOf(people[1].uid)));
    }

    @Test
    public void myFriendsAreTheMutualLikes() {
        User[] people = friendAndFan("13807001400", 34.0);
        HomePageActivity home = LoveFragmentTest.home("13807001400", 34.0, 100.0);
        Ui.click(home, R.id.rb_mine);
        Ui.click(home, R.id.ll_user_friend);
        MyFriendActivity friends = Ui.open(MyFriendActivity.class, Ui.nextStarted());
        ListView list = (ListView) friends.findViewById(R.id.lv_my_friend_list);
        // Footer views are subtracted, so only the friend rows are counted.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals(people[0].nick,
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
