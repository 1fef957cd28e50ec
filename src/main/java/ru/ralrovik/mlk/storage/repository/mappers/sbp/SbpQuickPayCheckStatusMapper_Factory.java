/*
 * Dagger factory for SbpQuickPayCheckStatusMapper: create() hands out one shared factory, while
 * every get() builds a new mapper through the no-argument constructor, so mappers are never cached
 * here.
 */
package ru.ralrovik.mlk.storage.repository.mappers.sbp;

import dagger.internal.Factory;

public final class SbpQuickPayCheckStatusMapper_Factory implements Factory<SbpQuickPayCheckStatusMapper> {
    public static SbpQuickPayCheckStatusMapper_Factory create() {
        return SbpQuickPayCheckStatusMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static SbpQuickPayCheckStatusMapper newInstance() {
        return new SbpQuickPayCheckStatusMapper();
    }

    @Override
    public SbpQuickPayCheckStatusMapper get() {
        return newInstance();
    }

    /**
     * Holder idiom: INSTANCE is built only when create() first touches this class, and JVM class
     * initialization makes that single creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final SbpQuickPayCheckStatusMapper_Factory INSTANCE = new SbpQuickPayCheckStatusMapper_Factory();

        private InstanceHolder() {
        }
    }
}
