/*
 * Supplies PartnerOffersMapper instances through the Dagger Factory interface: get() builds a new
 * mapper on every call, while create() returns one shared factory instance held in a lazily loaded
 * holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

public final class PartnerOffersMapper_Factory implements Factory<PartnerOffersMapper> {
    @Override
    public PartnerOffersMapper get() {
        return newInstance();
    }

    public static PartnerOffersMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PartnerOffersMapper newInstance() {
        return new PartnerOffersMapper();
    }

    private static final class InstanceHolder {

        private static final PartnerOffersMapper_Factory INSTANCE = new PartnerOffersMapper_Factory();
    }
}
