/*
 * Provides CashbackBalanceMapper through a dagger Factory. create returns a single holder-kept
 * factory, and get builds a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackBalanceMapper_Factory implements Factory<CashbackBalanceMapper> {
    public static CashbackBalanceMapper_Factory create() {
        return CashbackBalanceMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CashbackBalanceMapper newInstance() {
        return new CashbackBalanceMapper();
    }

    @Override
    public CashbackBalanceMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CashbackBalanceMapper_Factory INSTANCE = new CashbackBalanceMapper_Factory();
    }
}
