package com.solrario.encounter.testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner whose sandbox leaves the server package to the JVM's class loader, so tests
 * see the one backend that BackendRunListener started instead of a second copy.
 */
public class BackendTestRunner extends RobolectricTestRunner {
    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        BackendRunListener.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.")
                // Sandboxes are shared by equal configurations, and the package above does not count
                // in that: this class does, so plain Robolectric tests never lend theirs to these.
                .doNotAcquireClass("server.Backend")
                .build();
    }
}
