/*
 * Supplies MobilePackagesMapper instances to the dependency-injection framework: create returns
 * one shared factory, while get and newInstance build a fresh mapper on each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mobilePackages;

import dagger.internal.Factory;

public final class MobilePackagesMapper_Factory implements Factory<MobilePackagesMapper> {
    @Override
    public MobilePackagesMapper get() {
        return newInstance();
    }

    public static MobilePackagesMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MobilePackagesMapper newInstance() {
        return new MobilePackagesMapper();
    }

    private static final class InstanceHolder {
        private static final MobilePackagesMapper_Factory INSTANCE = new MobilePackagesMapper_Factory();
    }
}
