/*
 * Supplies WidgetShelfStartTokenRemoteServiceImpl instances to Dagger: one shared factory,
 * obtained from create(), hands out a new service on every get().
 */
package ru.ralrovik.mlk.storage.repository.remote.start.token;

import dagger.internal.Factory;

public final class WidgetShelfStartTokenRemoteServiceImpl_Factory implements Factory<WidgetShelfStartTokenRemoteServiceImpl> {
    @Override
    public WidgetShelfStartTokenRemoteServiceImpl get() {
        return newInstance();
    }

    public static WidgetShelfStartTokenRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WidgetShelfStartTokenRemoteServiceImpl newInstance() {
        // Builds the service without arguments, since its constructor takes no dependencies.
        return new WidgetShelfStartTokenRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        /**
         * Created once, when the JVM first initializes InstanceHolder.
         */
        private static final WidgetShelfStartTokenRemoteServiceImpl_Factory INSTANCE = new WidgetShelfStartTokenRemoteServiceImpl_Factory();
    }
}
