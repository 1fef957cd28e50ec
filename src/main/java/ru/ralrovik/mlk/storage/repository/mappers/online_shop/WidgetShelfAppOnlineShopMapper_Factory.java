/*
 * A Dagger Factory that supplies WidgetShelfAppOnlineShopMapper. create returns one shared
 * factory, built lazily through InstanceHolder, while get and newInstance construct a fresh mapper
 * on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.online_shop;

import dagger.internal.Factory;

public final class WidgetShelfAppOnlineShopMapper_Factory implements Factory<WidgetShelfAppOnlineShopMapper> {
    @Override
    public WidgetShelfAppOnlineShopMapper get() {
        return newInstance();
    }

    public static WidgetShelfAppOnlineShopMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WidgetShelfAppOnlineShopMapper newInstance() {
        return new WidgetShelfAppOnlineShopMapper();
    }

    /**
     * The holder class is initialised on first access to INSTANCE, and the JVM makes that
     * initialisation thread-safe.
     */
    private static final class InstanceHolder {
        private static final WidgetShelfAppOnlineShopMapper_Factory INSTANCE = new WidgetShelfAppOnlineShopMapper_Factory();
    }
}
