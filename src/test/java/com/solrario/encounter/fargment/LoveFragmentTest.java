/*
 * Tests the love tab's card stack. People are placed in the backend at chosen coordinates, and the
 * device's last known GPS fix is set to the same point. Helpers open the home screen and read the
 * top card's uid from the gift button's tag, and they drive the card panel with raw touch events.
 * The tests cover taps, likes and skips, the gender tabs, the next page of cards, and the gift
 * sheet's checks on coins, gift choice and count.
 */
package com.solrario.encounter.fargment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.Backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The love tab: cards of nearby people to like or skip, gender tabs, paging, and gifts sent from a card. */
@RunWith(BackendTestRunner.class)
public class LoveFragmentTest {

    /** A person of the given sex at a point (the default site's people are the ones cards show). */
    public static User person(String phone, String sex, double lat, double lng) {
        User u = Backend.get().addUser(phone, "pass07");
        u.sex = sex;
        u.lat = lat;
        u.lng = lng;
        return u;
    }

    /** Logs in as a fresh user, lets the device report the point, and opens the home screen. */
    public static HomePageActivity home(String phone, double lat, double lng) {
        Backend.get().addUser(phone, "pass07");
        Ui.login(phone, "pass07");
        // The permission and the fix are set up before the home screen opens, so they are in place
        // when it starts.
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) Ui.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        return Ui.open(HomePageActivity.class);
    }

    private static String top(HomePageActivity home) {
        // The gift button's tag is expected to hold the top card's uid; String.valueOf turns a
        // missing tag into "null", which then fails the comparison.
        return String.valueOf(home.findViewById(R.id.ll_send_gift).getTag());
    }

    private static void swipe(HomePageActivity home, float dx) {
        View panel = home.findViewById(R.id.csp_image_slide_panel);
        // Touches start at the panel's centre. A dx of 0 sends only down and up, which is a tap. A
        // non-zero dx adds two moves, first halfway and then the full distance, before the up.
        float x = panel.getWidth() / 2f;
        float y = panel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        Ui.settle();
    }

    @Test
    public void likesSkipsAndOpensTheCardsPerson() {
        User a = person("13807000011", "2", 25.0, 100.0);
        User b = person("13807000012", "2", 25.001, 100.0);
        HomePageActivity home = home("13807000010", 25.0, 100.0);
        User me = Backend.get().user("13807000010");
        // a stands at the viewer's own point and b about 0.001 degrees north, and the test expects
        // a on top.
        assertEquals(String.valueOf(a.uid), top(home));

        swipe(home, 0);
        Intent profile = Ui.nextStarted();
        assertEquals(OtherDetailsPageActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(a.uid), profile.getStringExtra("uid"));

        // A swipe of +200 likes the top card (a) and -200 skips the next one (b), as the
        // assertions below check.
        swipe(home, 200);
        swipe(home, -200);
        assertTrue(me.likes.contains(a.uid));
        assertTrue(me.skips.contains(b.uid) && !me.likes.contains(b.uid));
        OtherDetailsPageActivity page = Ui.open(OtherDetailsPageActivity.class, profile);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_liked_ta).getVisibility());
    }

    @Test
    public void genderTabsShowWomenOrMen() {
        User woman = person("13807000021", "2", 26.0, 100.0);
        User man = person("13807000022", "1", 26.0, 100.0);
        HomePageActivity home = home("13807000020", 26.0, 100.0);
        assertEquals(String.valueOf(woman.uid), top(home));
        Ui.click(home, R.id.god);
        assertEquals(String.valueOf(man.uid), top(home));
        Ui.click(home, R.id.goddess);
        assertEquals(String.valueOf(woman.uid), top(home));
    }

    @Test
    public void theSecondCardGoneLoadsTheNextPage() {
        // Each woman stands 0.001 degrees further north than the one before, and the test expects
        // the cards in that array order.
        User[] women = new User[11];
        for (int i = 0; i < women.length; i++) {
            women[i] = person("138070001" + (10 + i), "2", 27.0 + i * 0.001, 100.0);
        }
        HomePageActivity home = home("13807000100", 27.0, 100.0);
        // Ten cards are checked and skipped in order; the eleventh must then come up, which the
        // test name ties to loading the next page.
        for (int i = 0; i < 10; i++) {
            assertEquals(String.valueOf(women[i].uid), top(home));
            swipe(home, -200);
        }
        assertEquals(String.valueOf(women[10].uid), top(home));
    }

    /** Opens the gift sheet for the top card and picks the gift at the position of the shown category. */
    private static Dialog pickGift(HomePageActivity home, int category, int position) {
        Ui.click(home, R.id.ll_send_gift);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A category of 0 keeps the category the sheet opens on; a position below 0 picks no gift,
        // which theGiftSheetNeedsAGiftAndACount uses.
        if (category != 0) {
            Ui.click(sheet.findViewById(category));
        }
        if (position >= 0) {
            GridView grid = (GridView) sheet.findViewById(R.id.gv_love_fragment_gifts);
            Ui.click(grid.getChildAt(position).findViewById(R.id.fl_gifts_choose));
        }
        return sheet;
    }

    @Test
    public void sendsAGiftFromTheCard() {
        User her = person("13807000201", "2", 28.0, 100.0);
        HomePageActivity home = home("13807000200", 28.0, 100.0);
        // The assertions read coins in hundredths: 100 added is 10000, and two cakes at 20 cost
        // 40, or 4000. That leaves 6000 for the sender and 4000 for her.
        Backend.get().addCoins("13807000200", 100);
        Dialog sheet = pickGift(home, R.id.tv_birthday_kind, 1); // 蛋糕, 20 coins
        // Two taps on plus give a count of 2, so the total shows 2 × 20 = 40.
        Ui.click(sheet.findViewById(R.id.iv_icon_plus));
        Ui.click(sheet.findViewById(R.id.iv_icon_plus));
        assertEquals("40", ((TextView) sheet.findViewById(R.id.tv_total_price)).getText().toString());
        Ui.click(sheet.findViewById(R.id.tv_send));
        // Send opens a confirmation dialog; that is the latest dialog, and its confirm button is
        // tapped.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_make_sure));
        assertEquals("赠送成功！", Ui.toast());
        assertEquals(6000, Backend.get().user("13807000200").coins);
        assertEquals(4000, her.coins);
        assertEquals(her.uid, Backend.get().people.giftsSent.get(0).to);
    }

    @Test
    public void aGiftIsRefusedWithoutEnoughCoins() {
        User her = person("13807000301", "2", 29.0, 100.0);
        HomePageActivity home = home("13807000300", 29.0, 100.0);
        // 5 coins read as 500 in the backend, too few for one rose at 10; the refusal must leave
        // both balances untouched.
        Backend.get().addCoins("13807000300", 5);
        Dialog sheet = pickGift(home, 0, 0); // 玫瑰, 10 coins
        Ui.click(sheet.findViewById(R.id.iv_icon_plus));
        Ui.click(sheet.findViewById(R.id.tv_send));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_make_sure));
        assertEquals("金币不足，请先充值", Ui.toast());
        assertEquals(500, Backend.get().user("13807000300").coins);
        assertEquals(0, her.coins);
    }

    @Test
    public void theGiftSheetNeedsAGiftAndACount() {
        person("13807000401", "2", 30.0, 100.0);
        HomePageActivity home = home("13807000400", 30.0, 100.0);
        Dialog sheet = pickGift(home, 0, -1);
        Ui.click(sheet.findViewById(R.id.iv_icon_plus));
        assertEquals("礼物未选中", Ui.toast());
        Ui.click(sheet.findViewById(R.id.tv_send));
        assertEquals("请选择礼物", Ui.toast());
        // With a gift picked but plus never tapped, sending is refused for the count instead.
        Ui.click(((GridView) sheet.findViewById(R.id.gv_love_fragment_gifts)).getChildAt(0).findViewById(R.id.fl_gifts_choose));
        Ui.click(sheet.findViewById(R.id.tv_send));
        assertEquals("请选择数量", Ui.toast());
    }
}
