/*
 * Checks that the My Gifts screen lists gifts sent and received. gift records a send directly on
 * the backend. row reads the grid of one of the screen's two fragments: index 0 for sent, and
 * index 1 once the receive tab is tapped.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import android.app.Fragment;
import android.view.View;
import android.widget.GridView;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.MineFragmentTest;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.People;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MyGiftsActivityTest {

    private static void gift(Backend.User from, Backend.User to, int count) {
        People.GiftSent s = new People.GiftSent();
        // Every recorded send uses the first gift in the catalogue, so the coins shown scale only
        // with count.
        s.gift = Backend.get().people.gifts.get(0);
        s.from = from.uid;
        s.to = to.uid;
        s.count = count;
        s.time = "2026-12-01 10:00:00";
        // Inserted at the front, ahead of any earlier sends.
        Backend.get().people.giftsSent.add(0, s);
    }

    private static View row(Fragment f, int i) {
        GridView grid = (GridView) f.getView().findViewById(R.id.gv_gift_info);
        // Each fragment must list exactly one gift, so a send must appear only in its own list.
        assertEquals(1, grid.getAdapter().getCount());
        return grid.getAdapter().getView(i, null, grid);
    }

    @Test
    public void showsGiftsSentAndReceived() {
        Backend.User me = Backend.get().addUser("13811000401", "pass11");
        Backend.User other = Backend.get().addUser("13811000402", "pass11");
        gift(me, other, 2);
        gift(other, me, 3);
        int price = Backend.get().people.gifts.get(0).price;
        MyGiftsActivity gifts = MineFragmentTest.openFromMine("13811000401", R.id.rl_mine_gift_title, MyGiftsActivity.class);
        View sent = row(gifts.getFragmentManager().getFragments().get(0), 0);
        assertEquals("用户0402", MineFragmentTest.text(sent, R.id.tv_send_name));
        // Coins shown are price times count: 2 gifts sent here, 3 received below.
        assertEquals(String.valueOf(price * 2), MineFragmentTest.text(sent, R.id.tv_send_coins));

        Ui.click(gifts, R.id.tv_receive);
        // The received fragment is read only after its tab has been tapped.
        View received = row(gifts.getFragmentManager().getFragments().get(1), 0);
        assertEquals("用户0402", MineFragmentTest.text(received, R.id.tv_received_name));
        assertEquals(String.valueOf(price * 3), MineFragmentTest.text(received, R.id.tv_received_coins));
    }
}
