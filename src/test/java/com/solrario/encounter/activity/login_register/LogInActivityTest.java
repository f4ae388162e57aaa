package com.solrario.encounter.activity.login_register;

import com.solrario.encounter.testsupport.BackendTestRunner;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

import static org.junit.Assert.assertFalse;

@RunWith(BackendTestRunner.class)
public class LogInActivityTest {

    @Test
    public void logsInThroughTheScreen() {
        Backend.get().addUser("13811110001", "pass01");
        Ui.login("13811110001", "pass01");
        assertFalse(Ui.token().isEmpty());
    }
}
