/*
 * Tests for the settings screen: changing the password, logging out, deleting the account and
 * handling an expired login. The setting helper creates and logs in an account, then opens the
 * settings from the Mine tab. The modify helper submits a password change with the given old
 * password and a fixed new password typed twice. Every path that ends the session is expected to
 * leave an empty stored token.
 */
package com.solrario.encounter.activity.mine_fragment.setting;


import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.login_register.LogInActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class SettingActivityTest {

    /** A fresh account, logged in, its settings opened from the Mine tab. */
    private static SettingActivity setting(String phone) {
        Backend.get().addUser(phone, "pass31");
        Ui.login(phone, "pass31");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        Ui.click(home, R.id.rl_mine_set_title);
        return Ui.open(SettingActivity.class, Ui.next(SettingActivity.class));
    }

    private static ModifyActivity modify(SettingActivity setting, String old) {
        Ui.click(setting, R.id.rl_change_the_password);
        ModifyActivity m = Ui.open(ModifyActivity.class, Ui.next(ModifyActivity.class));
        Ui.type(m, R.id.et_old_password, old);
        // The new password and its confirmation are identical, so only the old password decides
        // whether the change is accepted.
        Ui.type(m, R.id.et_new_password, "new031");
        Ui.type(m, R.id.et_confirm_new_password, "new031");
        Ui.click(m, R.id.btn_finish);
        return m;
    }

    @Test
    public void changesThePassword() {
        SettingActivity setting = setting("13806000031");
        // A wrong old password only shows an error toast. The same screen is then used again with
        // the correct one.
        modify(setting, "wrong1");
        assertEquals("原密码错误", Ui.toast());
        modify(setting, "pass31");
        assertEquals("修改成功！", Ui.toast());
        // A successful change empties the stored token and starts the login screen. Logging in
        // again with new031 confirms that the backend kept the new password.
        assertTrue(Ui.token().isEmpty());
        assertEquals(LogInActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.login("13806000031", "new031");
    }

    @Test
    public void logsOut() {
        SettingActivity setting = setting("13806000032");
        Ui.click(setting, R.id.rl_exit);
        assertEquals("退出成功", Ui.toast());
        assertTrue(Ui.token().isEmpty());
        assertTrue(setting.isFinishing());
        // The home screen is restarted with an index extra of 5. The default of -1 would make the
        // assertion fail if the extra were missing.
        assertEquals(5, Ui.next(HomePageActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void deletesTheAccount() {
        SettingActivity setting = setting("13806000033");
        Ui.click(setting, R.id.rl_delete_the_account);
        DeleteAccountActivity d = Ui.open(DeleteAccountActivity.class, Ui.next(DeleteAccountActivity.class));
        Ui.click(d, R.id.rl_unfit);
        Ui.click(d, R.id.rl_finish);
        assertEquals("账号已注销", Ui.toast());
        // Deleting the account only marks the backend user as away.
        assertTrue(Backend.get().user("13806000033").away);
        // Clearing the preferences removes the stored login, so the login screen starts with no
        // saved session.
        SPUtility.clear(Ui.app());
        LogInActivity login = Ui.open(LogInActivity.class);
        Ui.type(login, R.id.et_tel_number, "13806000033");
        Ui.type(login, R.id.et_message_authentication_code, "pass31");
        Ui.click(login, R.id.btn_login);
        assertEquals("该账号已注销", Ui.toast());
    }

    @Test
    public void anExpiredLoginGoesBackToTheLogInScreen() {
        SettingActivity setting = setting("13806000034");
        // The stored token is replaced directly in the login preferences. The next request, the
        // password change, is expected to be answered as expired: the token is cleared and the
        // login screen is started.
        SPUtility.setString(Ui.app(), "name_loginbean", "key_loginbean_token", "expired");
        modify(setting, "pass31");
        assertEquals("你的令牌已过期，请重新登录！", Ui.toast());
        assertTrue(Ui.token().isEmpty());
        assertEquals(LogInActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }
}
