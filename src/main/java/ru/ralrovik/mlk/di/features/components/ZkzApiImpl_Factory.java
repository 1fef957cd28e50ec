/*
 * Supplies ZkzApiImpl for dependency injection. The factory is a single lazily created holder
 * instance, and get builds a new ZkzApiImpl each time.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class ZkzApiImpl_Factory implements Factory<ZkzApiImpl> {
    @Override
    public ZkzApiImpl get() {
        return newInstance();
    }

    public static ZkzApiImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ZkzApiImpl newInstance() {
        return new ZkzApiImpl();
    }

    private static final class InstanceHolder {
        private static final ZkzApiImpl_Factory INSTANCE = new ZkzApiImpl_Factory();
    }
}
