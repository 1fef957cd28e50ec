package ru.ralrovik.mlk.storage.repository.mappers.start;

import dagger.internal.Factory;

/**
 * Dagger factory for WidgetShelfStartTokenMapper: one shared factory instance, with a new mapper
 * constructed on every get() call.
 */
public final class WidgetShelfStartTokenMapper_Factory implements Factory<WidgetShelfStartTokenMapper> {
    public static WidgetShelfStartTokenMapper_Factory create() {
        return WidgetShelfStartTokenMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static WidgetShelfStartTokenMapper newInstance() {
        return new WidgetShelfStartTokenMapper();
    }

    @Override
    public WidgetShelfStartTokenMapper get() {
        return newInstance();
    }

    /**
     * INSTANCE is created the first time create() reads this holder, and the JVM guarantees that
     * happens once.
     */
    private static final class InstanceHolder {
        private static final WidgetShelfStartTokenMapper_Factory INSTANCE = new WidgetShelfStartTokenMapper_Factory();

        private InstanceHolder() {
        }
    }
}
