/*
 * Checks the merchant's comments screen: comments inserted straight into the backend are listed
 * with the commenter's nickname, and a keyword search narrows the list. The rows helper reads only
 * comment items from the adapter, and the search runs through the key field's editor action.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.merchants.UserCommentsBean;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.ShopData;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;
import server.Shop;

import static com.solrario.encounter.activity.merchants_center.MerchantsCenterActivityTest.center;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class UserCommentsActivityTest {

    /**
     * Skips adapter items that are not InfoBean, so a footer or other extra entry does not appear
     * among the rows.
     */
    private static List<String> rows(UserCommentsActivity screen) {
        ListView list = screen.findViewById(R.id.rlv_user_comments);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof UserCommentsBean.InfoBean) {
                UserCommentsBean.InfoBean c = (UserCommentsBean.InfoBean) list.getAdapter().getItem(i);
                rows.add(c.getUser_nicename() + ": " + c.getCom_content());
            }
        }
        return rows;
    }

    /**
     * Creates the commenter's account and adds the comment with a fixed time; the id joins the
     * phone with the text length, so two comments stay distinct only if those differ, as the
     * phones do here.
     */
    private static void comment(Shop.Good g, String phone, String text) {
        Backend b = Backend.get();
        // Holds the Backend's monitor while the user and the comment are added, so other code that
        // locks the Backend sees both changes together.
        synchronized (b) {
            Shop.Comment c = new Shop.Comment();
            c.id = "c" + phone + text.length();
            c.goodId = g.id;
            c.uid = b.addUser(phone, "pass15").uid;
            c.content = text;
            c.time = "2017-06-02 12:00:00";
            b.shop.comments.add(c);
        }
    }

    @Test
    public void showsTheStoresCommentsAndSearchesThem() {
        Shop.Store store = ShopData.merchant("13815000051", "pass15", "i15评论店");
        Shop.Good g = ShopData.good(store, "i15面包", "7", "9", 8, 0, 9, 0);
        comment(g, "13815000052", "面包很松软");
        comment(g, "13815000053", "送货有点慢");
        String a = Backend.get().user("13815000052").nick, c = Backend.get().user("13815000053").nick;
        Ui.click(center("13815000051"), R.id.rl_comments_management);
        UserCommentsActivity screen = Ui.open(UserCommentsActivity.class, Ui.nextStarted());
        // Both comments are expected in insertion order.
        assertEquals(Arrays.asList(a + ": 面包很松软", c + ": 送货有点慢"), rows(screen));

        Ui.click(screen, R.id.et_comments_key);
        EditText key = screen.findViewById(R.id.et_comments_key);
        // The done action starts the search, and settle lets it finish before the rows are read
        // again; only the comment containing 送货 should remain.
        key.setText("送货");
        key.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.settle();
        assertEquals(Arrays.asList(c + ": 送货有点慢"), rows(screen));
    }
}
