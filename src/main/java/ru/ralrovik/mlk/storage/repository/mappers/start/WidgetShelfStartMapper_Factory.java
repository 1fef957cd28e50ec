package ru.ralrovik.mlk.storage.repository.mappers.start;

import dagger.internal.Factory;

/**
 * Dagger factory for WidgetShelfStartMapper that is itself a lazy singleton, yet builds a fresh
 * mapper on each get().
 */
public final class WidgetShelfStartMapper_Factory implements Factory<WidgetShelfStartMapper> {
    public static WidgetShelfStartMapper_Factory create() {
        return WidgetShelfStartMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static WidgetShelfStartMapper newInstance() {
        return new WidgetShelfStartMapper();
    }

    @Override
    public WidgetShelfStartMapper get() {
        return newInstance();
    }

    /**
     * Holder class initialization gives lazy, thread-safe creation of the shared factory.
     */
    private static final class InstanceHolder {
        private static final WidgetShelfStartMapper_Factory INSTANCE = new WidgetShelfStartMapper_Factory();

        private InstanceHolder() {
        }
    }
}
