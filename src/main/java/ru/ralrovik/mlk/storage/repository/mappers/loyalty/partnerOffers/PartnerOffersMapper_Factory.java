/*
 * Dagger factory for PartnerOffersMapper, where create() returns the one factory instance kept in
 * InstanceHolder, created on first access, and get() or newInstance() constructs a new mapper per
 * call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.partnerOffers;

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
