/*
 * Supplies InterestsMapper instances for dependency injection. create returns one shared factory
 * held in a lazily loaded holder class, while get and newInstance build a new mapper on every
 * call.
 */
package ru.quararo.interests.storage.repository.mappers;

import dagger.internal.Factory;

public final class InterestsMapper_Factory implements Factory<InterestsMapper> {
    @Override
    public InterestsMapper get() {
        return newInstance();
    }

    public static InterestsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InterestsMapper newInstance() {
        return new InterestsMapper();
    }

    private static final class InstanceHolder {
        private static final InterestsMapper_Factory INSTANCE = new InterestsMapper_Factory();
    }
}
