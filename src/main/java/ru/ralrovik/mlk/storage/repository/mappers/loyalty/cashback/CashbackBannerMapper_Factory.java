/*
 * Provides CashbackBannerMapper through a dagger Factory. The factory itself is a single
 * holder-kept instance, and each get creates a new mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackBannerMapper_Factory implements Factory<CashbackBannerMapper> {
    public static CashbackBannerMapper_Factory create() {
        return CashbackBannerMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CashbackBannerMapper newInstance() {
        return new CashbackBannerMapper();
    }

    @Override
    public CashbackBannerMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CashbackBannerMapper_Factory INSTANCE = new CashbackBannerMapper_Factory();
    }
}
