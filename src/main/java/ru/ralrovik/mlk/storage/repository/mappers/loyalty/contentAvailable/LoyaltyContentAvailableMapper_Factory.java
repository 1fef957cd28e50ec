/*
 * Dagger factory that supplies LoyaltyContentAvailableMapper. get() and newInstance() build a new
 * mapper on each call, while create() returns one shared factory held in a nested class that the
 * JVM initializes lazily on first use.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.contentAvailable;

import dagger.internal.Factory;

public final class LoyaltyContentAvailableMapper_Factory implements Factory<LoyaltyContentAvailableMapper> {

    @Override
    public LoyaltyContentAvailableMapper get() {
        return newInstance();
    }

    public static LoyaltyContentAvailableMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoyaltyContentAvailableMapper newInstance() {
        return new LoyaltyContentAvailableMapper();
    }

    private static final class InstanceHolder {
        private static final LoyaltyContentAvailableMapper_Factory INSTANCE = new LoyaltyContentAvailableMapper_Factory();
    }
}
