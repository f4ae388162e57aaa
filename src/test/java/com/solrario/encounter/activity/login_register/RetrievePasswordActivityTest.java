/*
 * Follows a forgotten-password reset from the log-in screen. It requests an SMS code for the
 * phone, enters it, sets a new password on ResetPasswordActivity, then logs in with it. The phone
 * field regroups the digits as 3-4-4 once a space is appended.
 */
package com.solrario.encounter.activity.login_register;

import android.widget.EditText;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class RetrievePasswordActivityTest {

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() {
        Backend.get().addUser("13806000021", "old021");
        LogInActivity login = Ui.open(LogInActivity.class);
        Ui.click(login, R.id.rl_retrieve_password);
        RetrievePasswordActivity r = Ui.open(RetrievePasswordActivity.class, Ui.nextStarted());
        Ui.type(r, R.id.et_tel_number, "13806000021");
        ((EditText) r.findViewById(R.id.et_tel_number)).append(" ");
        assertEquals("138 0600 0021", Ui.text(r, R.id.et_tel_number));
        // The code requested here is read back from the backend and typed in.
        Ui.click(r, R.id.tv_for_authentication_code);
        Ui.type(r, R.id.et_message_authentication_code, Backend.get().lastSmsCode("13806000021"));
        Ui.click(r, R.id.btn_next_step);
        ResetPasswordActivity reset = Ui.open(ResetPasswordActivity.class, Ui.nextStarted());
        Ui.type(reset, R.id.et_new_password, "new021");
        Ui.type(reset, R.id.et_confirm_new_password, "new021");
        Ui.click(reset, R.id.btn_finish);
        assertEquals("设置成功", Ui.toast());
        // After success the app returns to the log-in screen, and the new password works.
        assertEquals(LogInActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.login("13806000021", "new021");
    }
}
