/*
 * Supplies MegaPowersRemoteServiceImpl instances to Dagger; get() and newInstance() each construct
 * a new service, while create() always yields the one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers;

import dagger.internal.Factory;

public final class MegaPowersRemoteServiceImpl_Factory implements Factory<MegaPowersRemoteServiceImpl> {
    @Override
    public MegaPowersRemoteServiceImpl get() {
        return newInstance();
    }

    public static MegaPowersRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MegaPowersRemoteServiceImpl newInstance() {
        return new MegaPowersRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        /**
         * The JVM builds this once, on the first create() call that touches InstanceHolder.
         */
        private static final MegaPowersRemoteServiceImpl_Factory INSTANCE = new MegaPowersRemoteServiceImpl_Factory();
    }
}
