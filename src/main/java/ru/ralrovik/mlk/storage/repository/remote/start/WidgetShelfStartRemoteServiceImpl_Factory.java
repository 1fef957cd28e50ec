/*
 * Supplies WidgetShelfStartRemoteServiceImpl instances to Dagger; newInstance() is the one place
 * that constructs the service, and get() delegates to it.
 */
package ru.ralrovik.mlk.storage.repository.remote.start;

import dagger.internal.Factory;

public final class WidgetShelfStartRemoteServiceImpl_Factory implements Factory<WidgetShelfStartRemoteServiceImpl> {
    @Override
    public WidgetShelfStartRemoteServiceImpl get() {
        return newInstance();
    }

    /**
     * Returns the factory held by InstanceHolder, which the JVM builds once on first access and
     * reuses afterwards.
     */
    public static WidgetShelfStartRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WidgetShelfStartRemoteServiceImpl newInstance() {
        return new WidgetShelfStartRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        private static final WidgetShelfStartRemoteServiceImpl_Factory INSTANCE = new WidgetShelfStartRemoteServiceImpl_Factory();
    }
}
