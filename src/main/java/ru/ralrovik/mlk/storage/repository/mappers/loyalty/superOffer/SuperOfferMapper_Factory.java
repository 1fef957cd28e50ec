/*
 * Dagger factory that creates a new SuperOfferMapper on every get() or newInstance() call, while
 * create() always returns the same factory, built lazily when InstanceHolder is first loaded.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.superOffer;

import dagger.internal.Factory;

public final class SuperOfferMapper_Factory implements Factory<SuperOfferMapper> {

    @Override
    public SuperOfferMapper get() {
        return newInstance();
    }

    public static SuperOfferMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SuperOfferMapper newInstance() {
        return new SuperOfferMapper();
    }

    private static final class InstanceHolder {
        private static final SuperOfferMapper_Factory INSTANCE = new SuperOfferMapper_Factory();
    }
}
