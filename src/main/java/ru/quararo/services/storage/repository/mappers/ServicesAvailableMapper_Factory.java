/*
 * Supplies ServicesAvailableMapper instances through the Dagger Factory interface; create()
 * returns one shared factory built on first use, while get() and newInstance() construct a new
 * stateless mapper on every call.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServicesAvailableMapper_Factory implements Factory<ServicesAvailableMapper> {
    @Override
    public ServicesAvailableMapper get() {
        return newInstance();
    }

    public static ServicesAvailableMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServicesAvailableMapper newInstance() {
        return new ServicesAvailableMapper();
    }

    private static final class InstanceHolder {
        private static final ServicesAvailableMapper_Factory INSTANCE = new ServicesAvailableMapper_Factory();
    }
}
