/*
 * Exercises registration. register opens the register screen from the log-in screen, ticks the
 * terms box and requests an SMS code. setPassword enters a code, continues to SetPassword and
 * returns the resulting toast. The backend's lastSmsCode supplies the code each phone was sent.
 * The tests cover a successful sign-up and the terms page, the checks done before leaving the
 * register screen, and which codes, password pairs and phones are accepted.
 */
package com.solrario.encounter.activity.login_register;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class RegisterActivityTest {

    /**
     * The register screen, reached from the log-in screen, with the terms box ticked and an SMS
     * code sent to this phone.
     */
    private static RegisterActivity register(String phone) {
        LogInActivity login = Ui.open(LogInActivity.class);
        Ui.click(login, R.id.rl_key_to_log_in);
        RegisterActivity r = Ui.open(RegisterActivity.class, Ui.nextStarted());
        Ui.click(r, R.id.rl_check_click);
        Ui.type(r, R.id.et_tel_number, phone);
        Ui.click(r, R.id.tv_obtain_code);
        return r;
    }

    /** Goes on to SetPassword with this code, submits the two passwords and returns the toast. */
    private static String setPassword(RegisterActivity r, String code, String password, String again) {
        Ui.type(r, R.id.et_message_authentication_code, code);
        Ui.click(r, R.id.btn_next_step);
        SetPassword s = Ui.open(SetPassword.class, Ui.nextStarted());
        Ui.type(s, R.id.et_new_password, password);
        Ui.type(s, R.id.et_confirm_new_password, again);
        Ui.click(s, R.id.btn_finish);
        return Ui.toast();
    }

    @Test
    public void registersWithTheSmsCode() {
        RegisterActivity r = register("13806000003");
        assertEquals("验证码已发送，请注意查收", Ui.toast());
        // A successful set starts LogInActivity, and the new password then logs in.
        assertEquals("设置成功", setPassword(r, Backend.get().lastSmsCode("13806000003"), "pass03", "pass03"));
        assertEquals(LogInActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.login("13806000003", "pass03");

        // The terms link opens a web view on the terms page URL.
        Ui.click(r, R.id.tv_register_terms);
        RegisterTermsActivity terms = Ui.open(RegisterTermsActivity.class, Ui.nextStarted());
        assertEquals("http://terms.example/article/index/id/3/from/app",
                shadowOf((WebView) terms.findViewById(R.id.wv_terms)).getLastLoadedUrl());
    }

    @Test
    public void refusesAnEmptyCode() {
        RegisterActivity r = register("13806000004");
        ((EditText) r.findViewById(R.id.et_tel_number)).append(" ");
        // Appending a space makes the field regroup the number as 3-4-4 digits.
        assertEquals("138 0600 0004", Ui.text(r, R.id.et_tel_number));
        // With no code typed, next step is refused with a toast and starts nothing.
        Ui.click(r, R.id.btn_next_step);
        assertEquals("验证码不能为空", Ui.toast());
        assertNull(Ui.nextStarted());

        // register already ticked the box, so this tap unticks it. Even with a valid code, the
        // step is then refused until the terms are agreed.
        Ui.click(r, R.id.rl_check_click);
        Ui.type(r, R.id.et_message_authentication_code, Backend.get().lastSmsCode("13806000004"));
        Ui.click(r, R.id.btn_next_step);
        assertEquals("请先同意注册条款", Ui.toast());
        assertNull(Ui.nextStarted());
    }

    @Test
    public void takesOnlyTheLastCodeMatchingPasswordsAndEachPhoneOnce() {
        RegisterActivity r = register("13806000005");
        String first = Backend.get().lastSmsCode("13806000005");
        // Runs 61 seconds of delayed main-looper work before asking for a second code, so the
        // button can be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Ui.click(r, R.id.tv_obtain_code);
        String last = Backend.get().lastSmsCode("13806000005");
        // Only the newest code is accepted and mismatched passwords are refused. After one
        // success, the same phone is refused as already registered.
        assertEquals("设置失败：验证码错误或已过期", setPassword(r, first, "pass05", "pass05"));
        assertEquals("设置失败：两次输入的密码不一致", setPassword(r, last, "pass05", "pass06"));
        assertEquals("设置成功", setPassword(r, last, "pass05", "pass05"));
        assertEquals("设置失败：该手机号已注册", setPassword(r, last, "pass05", "pass05"));
    }
}
