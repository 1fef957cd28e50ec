/*
 * Supplies WidgetTariffMapper instances to Dagger through the Factory interface; create returns
 * one shared factory held lazily by InstanceHolder, while get and newInstance construct a fresh
 * mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_tariff;

import dagger.internal.Factory;

public final class WidgetTariffMapper_Factory implements Factory<WidgetTariffMapper> {
    @Override
    public WidgetTariffMapper get() {
        return newInstance();
    }

    public static WidgetTariffMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WidgetTariffMapper newInstance() {
        return new WidgetTariffMapper();
    }

    private static final class InstanceHolder {
        private static final WidgetTariffMapper_Factory INSTANCE = new WidgetTariffMapper_Factory();
    }
}
