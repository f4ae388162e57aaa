/*
 * Registers an account on the backend, opens the home screen and logs in through the form on its
 * Mine tab. A saved token and the settings title view afterwards show that the log-in went
 * through.
 */
package com.solrario.encounter.fargment;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(BackendTestRunner.class)
public class MineUnLoginFragmentTest {

    @Test
    public void logsInFromTheMineTab() {
        // The form's code field is given this password, so the two strings must stay equal.
        Backend.get().addUser("13806000011", "pass01");
        HomePageActivity home = Ui.open(HomePageActivity.class);
        Ui.click(home, R.id.rb_mine);
        Ui.type(home, R.id.et_tel_number, "13806000011");
        Ui.type(home, R.id.et_message_authentication_code, "pass01");
        Ui.click(home, R.id.btn_login);
        assertFalse(Ui.token().isEmpty());
        assertNotNull(home.findViewById(R.id.rl_mine_set_title));
    }
}
