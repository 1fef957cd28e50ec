/*
 * Supplies RatingApiImpl for dependency injection. The factory itself is a single lazily created
 * holder instance, while get builds a new RatingApiImpl on every call.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class RatingApiImpl_Factory implements Factory<RatingApiImpl> {
    @Override
    public RatingApiImpl get() {
        return newInstance();
    }

    public static RatingApiImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RatingApiImpl newInstance() {
        return new RatingApiImpl();
    }

    private static final class InstanceHolder {
        private static final RatingApiImpl_Factory INSTANCE = new RatingApiImpl_Factory();
    }
}
