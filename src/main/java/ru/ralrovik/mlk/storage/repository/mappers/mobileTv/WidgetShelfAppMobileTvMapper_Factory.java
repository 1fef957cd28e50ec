/*
 * Supplies WidgetShelfAppMobileTvMapper instances to the dependency-injection framework: create
 * hands back one shared factory, and each get or newInstance call builds a new mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mobileTv;

import dagger.internal.Factory;

public final class WidgetShelfAppMobileTvMapper_Factory implements Factory<WidgetShelfAppMobileTvMapper> {
    @Override
    public WidgetShelfAppMobileTvMapper get() {
        return newInstance();
    }

    public static WidgetShelfAppMobileTvMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WidgetShelfAppMobileTvMapper newInstance() {
        return new WidgetShelfAppMobileTvMapper();
    }

    /**
     * The nested holder class creates the shared factory when create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final WidgetShelfAppMobileTvMapper_Factory INSTANCE = new WidgetShelfAppMobileTvMapper_Factory();
    }
}
