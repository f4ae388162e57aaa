/*
 * Tests for another person's profile screen: its header and tabs, full-size images, liking, and a
 * deleted account. loginAndMeet creates both accounts, gives the other one a photo and logs in as
 * the first; openProfile then opens the profile by uid. Each test puts data straight into the
 * backend and reads it back through the tab lists' adapters. Several other test classes import
 * both helpers.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsGiftsFragment;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsPhotoSingleActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import io.rong.imkit.RongIM;
import server.Backend;
import server.Meets;
import server.People;
import server.Rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class OtherDetailsPageActivityTest {

    /** The profile as a love card's tap or a list row opens it: the intent carries the person's uid. */
    public static OtherDetailsPageActivity openProfile(Backend.User other) {
        // The uid goes into the intent as a String extra under "uid", not as a number.
        Intent intent = new Intent(Ui.app(), OtherDetailsPageActivity.class).putExtra("uid", String.valueOf(other.uid));
        return Ui.open(OtherDetailsPageActivity.class, intent);
    }

    /** Logs in as a fresh account and makes another person with a photo. */
    public static Backend.User loginAndMeet(String me, String other) {
        Backend b = Backend.get();
        b.addUser(me, "pass08");
        Backend.User u = b.addUser(other, "pass08");
        // The photo's id and URL are built from the other person's phone. This keeps them distinct
        // from photos made for other accounts.
        People.Photo p = new People.Photo();
        p.id = "p" + other;
        p.uid = u.uid;
        p.url = "http://images.app.example/" + other + ".png";
        b.people.photos.add(p);
        // Both accounts share the password pass08. Only the first account is logged in.
        Ui.login(me, "pass08");
        return u;
    }

    private static View row(int listId, OtherDetailsPageActivity a) {
        ListView list = (ListView) a.findViewById(listId);
        // Takes the view for position 0 of the given list, built with no recycled view.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void showsTheProfileAndItsTabs() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000001", "13808000002");
        // sex "1" is expected to show as "男" in the header.
        other.sex = "1";
        other.xuanyan = "hello there";
        other.offer = new Rentals.Offer();
        other.offer.price = 5000;
        other.offer.skill = "guide";
        other.offer.starttime = "2027-01-01 10:00";
        other.offer.endtime = "2027-01-01 18:00";
        other.offer.phone = other.phone;
        other.offer.description = "city walk";
        Meets.Meet m = new Meets.Meet();
        m.id = "m13808000002";
        m.uid = other.uid;
        m.state = Meets.OPEN;
        m.subject = "dinner";
        m.datetime = "2027-02-01 19:00";
        b.meets.meets.add(m);
        People.GiftSent g = new People.GiftSent();
        // The first gift in the backend catalogue is recorded as sent once, from the logged-in
        // account to the other person.
        g.gift = b.people.gifts.get(0);
        g.from = b.user("13808000001").uid;
        g.to = other.uid;
        g.count = 1;
        b.people.giftsSent.add(g);

        OtherDetailsPageActivity a = openProfile(other);
        assertEquals(other.nick, Ui.text(a, R.id.tv_user_nicename));
        assertEquals("男", Ui.text(a, R.id.tv_sex));
        assertEquals("hello there", Ui.text(a, R.id.tv_xuanyan));
        Ui.click(a, R.id.ll_user_photo);
        // On the photo tab, the first row of lv_other_photo is itself a GridView. It holds the one
        // photo added by loginAndMeet.
        GridView photos = (GridView) row(R.id.lv_other_photo, a);
        assertEquals(1, photos.getAdapter().getCount());
        // The interactive tab starts on the offer list, where tv_meet_place shows the offer's
        // skill.
        Ui.click(a, R.id.ll_user_interactive);
        View offer = row(R.id.lv_interactive_info, a);
        assertEquals("guide", ((TextView) offer.findViewById(R.id.tv_meet_place)).getText().toString());
        // The meet sub-tab swaps the same list to meets, where tv_rent_context shows the meet's
        // subject. The rent sub-tab switches it back to the offer.
        Ui.click(a, R.id.tv_ta_meet);
        View meet = row(R.id.lv_interactive_info, a);
        assertEquals("dinner", ((TextView) meet.findViewById(R.id.tv_rent_context)).getText().toString());
        Ui.click(a, R.id.tv_ta_rent);
        offer = row(R.id.lv_interactive_info, a);
        assertEquals("guide", ((TextView) offer.findViewById(R.id.tv_meet_place)).getText().toString());
        Ui.click(a, R.id.ll_user_gifts);
        GridView gifts = null;
        // The gifts grid is taken from the last OtherDetailsGiftsFragment found. If there is none,
        // gifts stays null and the next line fails.
        for (android.app.Fragment f : a.getFragmentManager().getFragments()) {
            gifts = f instanceof OtherDetailsGiftsFragment ? (GridView) f.getView().findViewById(R.id.gv_other_photo) : gifts;
        }
        View gift = gifts.getAdapter().getView(0, null, gifts);
        // The first gift row names the sender by nickname.
        assertEquals(b.user("13808000001").nick, ((TextView) gift.findViewById(R.id.tv_send_name)).getText().toString());
    }

    @Test
    public void avatarAndPhotoOpenFullSize() {
        Backend.User other = loginAndMeet("13808000003", "13808000004");
        OtherDetailsPageActivity a = openProfile(other);
        Ui.click(a, R.id.civ_user_head);
        // The avatar click is expected to start ImageShowerAcrivity.
        Ui.open(ImageShowerAcrivity.class, Ui.nextStarted());
        Ui.click(a, R.id.ll_user_photo);
        GridView photos = (GridView) row(R.id.lv_other_photo, a);
        // Clicking grid item 0 starts the single-photo screen, and tapping its image closes that
        // screen.
        photos.performItemClick(null, 0, 0);
        OtherDetailsPhotoSingleActivity single = Ui.open(OtherDetailsPhotoSingleActivity.class, Ui.nextStarted());
        Ui.click(single, R.id.sdv_other_details_photo);
        assertTrue(single.isFinishing());
    }

    @Test
    public void likeIsShownAndKept() {
        Backend b = Backend.get();
        Backend.User other = loginAndMeet("13808000005", "13808000006");
        OtherDetailsPageActivity a = openProfile(other);
        // Before liking, only the like button is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_like_ta).getVisibility());
        Ui.click(a, R.id.rl_like_ta);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_liked_ta).getVisibility());
        assertEquals("操作成功", Ui.toast());
        assertTrue(b.user("13808000005").likes.contains(other.uid));
        // The profile is opened again so the liked state comes from the backend's likes list
        // rather than from the first screen's views.
        a = openProfile(other);
        assertEquals(View.GONE, a.findViewById(R.id.rl_like_ta).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_liked_ta).getVisibility());
    }

    @Test
    public void aDeletedAccountsProfileStartsNoChat() {
        Backend.User other = loginAndMeet("13808000007", "13808000008");
        // A user marked away is loaded as a missing user, as the toast checks.
        other.away = true;
        OtherDetailsPageActivity a = openProfile(other);
        assertEquals("用户不存在", Ui.toast());
        Ui.click(a, R.id.iv_func_send_message);
        // The message button must not open a private chat whose target is this uid.
        assertNotEquals(String.valueOf(other.uid), RongIM.getPrivateChatTargetId());
    }
}
