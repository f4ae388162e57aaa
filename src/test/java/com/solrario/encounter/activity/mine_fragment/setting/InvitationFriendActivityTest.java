/*
 * Checks that sharing from the invite screen copies the invite link to the clipboard and confirms
 * with a toast. Its settings helper, which logs a fresh account in and opens the settings, is also
 * used by other setting tests.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.content.ClipboardManager;
import android.content.Context;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static com.solrario.encounter.testsupport.Ui.follow;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class InvitationFriendActivityTest {

    /** Logs a fresh account in and opens the settings from the Mine tab. */
    static SettingActivity settings(String phone) {
        // Each caller passes a different phone, so every test gets its own account.
        Backend.get().addUser(phone, "pass12");
        Ui.login(phone, "pass12");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        return follow(home, R.id.rl_mine_set_title, SettingActivity.class);
    }

    @Test
    public void shareCopiesTheInviteLink() {
        InvitationFriendActivity a = follow(settings("13812001101"), R.id.rl_invitation_friend, InvitationFriendActivity.class);
        Ui.click(a, R.id.btn_share);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link must be the first item of the clipboard's primary clip, in text form.
        assertEquals("http://app.example/tuiguang.html", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请链接已复制到剪切板中!", Ui.toast());
    }
}
