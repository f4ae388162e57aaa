package com.solrario.encounter.testsupport;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import server.Backend;

/**
 * Starts the local replacement of the backend once per JVM, before any app code runs, and points
 * the JVM's HTTP proxy at it (registered as surefire's listener; BackendTestRunner calls it too).
 */
public class BackendRunListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        start();
    }

    public static synchronized Backend start() {
        Backend backend = Backend.get();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        return backend;
    }
}
