/*
 * A Dagger Factory for SbpBanksAndSubscriptionsMapper. create hands out a single shared factory,
 * built on first use through InstanceHolder, while get and newInstance build a new mapper per
 * call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.sbp;

import dagger.internal.Factory;

public final class SbpBanksAndSubscriptionsMapper_Factory implements Factory<SbpBanksAndSubscriptionsMapper> {
    @Override
    public SbpBanksAndSubscriptionsMapper get() {
        return newInstance();
    }

    public static SbpBanksAndSubscriptionsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SbpBanksAndSubscriptionsMapper newInstance() {
        return new SbpBanksAndSubscriptionsMapper();
    }

    private static final class InstanceHolder {
        private static final SbpBanksAndSubscriptionsMapper_Factory INSTANCE = new SbpBanksAndSubscriptionsMapper_Factory();
    }
}
