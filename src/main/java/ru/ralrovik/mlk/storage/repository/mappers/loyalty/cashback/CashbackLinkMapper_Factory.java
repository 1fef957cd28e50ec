/*
 * Provides CashbackLinkMapper through a dagger Factory. A single holder-kept factory is shared,
 * and get builds a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackLinkMapper_Factory implements Factory<CashbackLinkMapper> {
    public static CashbackLinkMapper_Factory create() {
        return CashbackLinkMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CashbackLinkMapper newInstance() {
        return new CashbackLinkMapper();
    }

    @Override
    public CashbackLinkMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CashbackLinkMapper_Factory INSTANCE = new CashbackLinkMapper_Factory();
    }
}
