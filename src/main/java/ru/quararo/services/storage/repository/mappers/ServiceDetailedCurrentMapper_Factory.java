/*
 * Supplies ServiceDetailedCurrentMapper instances through the Dagger Factory interface. create()
 * always returns one shared factory, held in a nested class so it is built on first use; get() and
 * newInstance() build a new mapper on each call.
 */
package ru.quararo.services.storage.repository.mappers;

import dagger.internal.Factory;

public final class ServiceDetailedCurrentMapper_Factory implements Factory<ServiceDetailedCurrentMapper> {
    @Override
    public ServiceDetailedCurrentMapper get() {
        return newInstance();
    }

    public static ServiceDetailedCurrentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceDetailedCurrentMapper newInstance() {
        return new ServiceDetailedCurrentMapper();
    }

    private static final class InstanceHolder {
        private static final ServiceDetailedCurrentMapper_Factory INSTANCE = new ServiceDetailedCurrentMapper_Factory();
    }

}
