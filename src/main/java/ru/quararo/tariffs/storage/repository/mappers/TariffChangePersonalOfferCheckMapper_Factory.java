/*
 * Dagger factory for the personal-offer-check mapper. create returns one shared factory instance,
 * and get builds a new mapper on every call through newInstance.
 */
package ru.quararo.tariffs.storage.repository.mappers;

import dagger.internal.Factory;

public final class TariffChangePersonalOfferCheckMapper_Factory implements Factory<TariffChangePersonalOfferCheckMapper> {
    @Override
    public TariffChangePersonalOfferCheckMapper get() {
        return newInstance();
    }

    public static TariffChangePersonalOfferCheckMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TariffChangePersonalOfferCheckMapper newInstance() {
        return new TariffChangePersonalOfferCheckMapper();
    }

    /**
     * Holder class that creates the shared factory lazily, on first access to INSTANCE, using the
     * JVM's class-initialization guarantees.
     */
    private static final class InstanceHolder {
        private static final TariffChangePersonalOfferCheckMapper_Factory INSTANCE = new TariffChangePersonalOfferCheckMapper_Factory();
    }
}
