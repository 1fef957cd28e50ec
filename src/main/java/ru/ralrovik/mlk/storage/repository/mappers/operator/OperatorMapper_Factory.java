/*
 * A Dagger Factory for OperatorMapper. It shares one factory instance through the lazily loaded
 * InstanceHolder, and get or newInstance returns a new mapper each time.
 */
package ru.ralrovik.mlk.storage.repository.mappers.operator;

import dagger.internal.Factory;

public final class OperatorMapper_Factory implements Factory<OperatorMapper> {
    @Override
    public OperatorMapper get() {
        return newInstance();
    }

    public static OperatorMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OperatorMapper newInstance() {
        return new OperatorMapper();
    }

    private static final class InstanceHolder {
        private static final OperatorMapper_Factory INSTANCE = new OperatorMapper_Factory();
    }
}
