/*
 * Provides SuperOfferMapper through a dagger Factory. One lazily held factory instance is shared,
 * and each get call builds a new mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

public final class SuperOfferMapper_Factory implements Factory<SuperOfferMapper> {
    public static SuperOfferMapper_Factory create() {
        return SuperOfferMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static SuperOfferMapper newInstance() {
        return new SuperOfferMapper();
    }

    @Override
    public SuperOfferMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final SuperOfferMapper_Factory INSTANCE = new SuperOfferMapper_Factory();
    }
}
