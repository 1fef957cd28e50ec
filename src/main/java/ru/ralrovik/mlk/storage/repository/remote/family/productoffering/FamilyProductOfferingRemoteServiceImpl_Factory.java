/*
 * Dagger factory for FamilyProductOfferingRemoteServiceImpl; as the service takes no dependencies,
 * each get constructs a new instance without further wiring.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.productoffering;

import dagger.internal.Factory;

public final class FamilyProductOfferingRemoteServiceImpl_Factory implements Factory<FamilyProductOfferingRemoteServiceImpl> {
    /**
     * Builds a new service per call, so any reuse must be arranged by whoever calls get.
     */
    @Override
    public FamilyProductOfferingRemoteServiceImpl get() {
        return newInstance();
    }

    /**
     * Returns one shared factory, created lazily by the holder class on first use.
     */
    public static FamilyProductOfferingRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FamilyProductOfferingRemoteServiceImpl newInstance() {
        return new FamilyProductOfferingRemoteServiceImpl();
    }

    /**
     * Nested holder that keeps the factory unbuilt until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final FamilyProductOfferingRemoteServiceImpl_Factory INSTANCE = new FamilyProductOfferingRemoteServiceImpl_Factory();
    }
}
