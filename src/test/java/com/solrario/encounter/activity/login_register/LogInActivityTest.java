/*
 * Checks logging in through the log-in screen with a backend account. A right password stores the
 * user's uid in shared preferences; a wrong one shows an error toast and leaves no token.
 */
package com.solrario.encounter.activity.login_register;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;
import com.solrario.encounter.utility.data.SPUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class LogInActivityTest {

    @Test
    public void logsInThroughTheScreen() {
        Backend.get().addUser("13806000001", "pass01");
        Ui.login("13806000001", "pass01");
        // The uid is stored as a string under the login bean preferences file and key.
        assertEquals(String.valueOf(Backend.get().user("13806000001").uid),
                SPUtility.getString(Ui.app(), "name_loginbean", "key_loginbean_uid"));
    }

    @Test
    public void refusesAWrongPassword() {
        Backend.get().addUser("13806000002", "pass01");
        LogInActivity login = Ui.open(LogInActivity.class);
        Ui.type(login, R.id.et_tel_number, "13806000002");
        Ui.type(login, R.id.et_message_authentication_code, "pass02");
        // A wrong password shows 用户名或密码错误 and no token is saved.
        Ui.click(login, R.id.btn_login);
        assertEquals("用户名或密码错误", Ui.toast());
        assertTrue(Ui.token().isEmpty());
    }
}
