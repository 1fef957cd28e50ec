/*
 * Supplies MegaPowersTariffPersonalOfferRemoteServiceImpl instances to Dagger, with one shared
 * factory and a new service per get() call.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers;

import dagger.internal.Factory;

public final class MegaPowersTariffPersonalOfferRemoteServiceImpl_Factory implements Factory<MegaPowersTariffPersonalOfferRemoteServiceImpl> {
    @Override
    public MegaPowersTariffPersonalOfferRemoteServiceImpl get() {
        return newInstance();
    }

    public static MegaPowersTariffPersonalOfferRemoteServiceImpl_Factory create() {
        // Reading InstanceHolder.INSTANCE makes the JVM initialize the holder class once, so the
        // same lazily created factory is returned on every call.
        return InstanceHolder.INSTANCE;
    }

    public static MegaPowersTariffPersonalOfferRemoteServiceImpl newInstance() {
        return new MegaPowersTariffPersonalOfferRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        private static final MegaPowersTariffPersonalOfferRemoteServiceImpl_Factory INSTANCE = new MegaPowersTariffPersonalOfferRemoteServiceImpl_Factory();
    }
}
