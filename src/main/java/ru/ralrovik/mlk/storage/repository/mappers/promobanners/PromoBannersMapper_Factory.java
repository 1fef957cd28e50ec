/*
 * Supplies PromoBannersMapper instances through the Dagger Factory interface: get() builds a new
 * mapper on every call, while create() returns one shared factory instance held in a lazily loaded
 * holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.promobanners;

import dagger.internal.Factory;

public final class PromoBannersMapper_Factory implements Factory<PromoBannersMapper> {
    @Override
    public PromoBannersMapper get() {
        return newInstance();
    }

    public static PromoBannersMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PromoBannersMapper newInstance() {
        return new PromoBannersMapper();
    }

    private static final class InstanceHolder {

        private static final PromoBannersMapper_Factory INSTANCE = new PromoBannersMapper_Factory();
    }
}
