/*
 * Supplies TopUpApiImpl for dependency injection. The factory is a single lazily created holder
 * instance, and get builds a new TopUpApiImpl on every call.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class TopUpApiImpl_Factory implements Factory<TopUpApiImpl> {
    @Override
    public TopUpApiImpl get() {
        return newInstance();
    }

    public static TopUpApiImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TopUpApiImpl newInstance() {
        return new TopUpApiImpl();
    }

    private static final class InstanceHolder {
        private static final TopUpApiImpl_Factory INSTANCE = new TopUpApiImpl_Factory();
    }
}
