/*
 * Provides CashbackInfoMapper through a dagger Factory. create returns one lazily held shared
 * factory, and get builds a new mapper on each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import dagger.internal.Factory;

public final class CashbackInfoMapper_Factory implements Factory<CashbackInfoMapper> {
    public static CashbackInfoMapper_Factory create() {
        return CashbackInfoMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CashbackInfoMapper newInstance() {
        return new CashbackInfoMapper();
    }

    @Override
    public CashbackInfoMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CashbackInfoMapper_Factory INSTANCE = new CashbackInfoMapper_Factory();
    }
}
