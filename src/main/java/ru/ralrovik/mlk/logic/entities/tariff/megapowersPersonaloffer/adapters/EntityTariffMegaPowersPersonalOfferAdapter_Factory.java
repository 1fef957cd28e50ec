/*
 * Dagger factory for the adapter. create() always returns one shared factory, held in a nested
 * class that is set up on first access. get() builds a new adapter on every call.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.adapters;

import dagger.internal.Factory;

public final class EntityTariffMegaPowersPersonalOfferAdapter_Factory implements Factory<EntityTariffMegaPowersPersonalOfferAdapter> {

    public static EntityTariffMegaPowersPersonalOfferAdapter_Factory create() {
        return EntityTariffMegaPowersPersonalOfferAdapter_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Calls the adapter's no-argument constructor, so the adapter needs no injected dependencies.
     */
    public static EntityTariffMegaPowersPersonalOfferAdapter newInstance() {
        return new EntityTariffMegaPowersPersonalOfferAdapter();
    }

    @Override
    public EntityTariffMegaPowersPersonalOfferAdapter get() {
        return newInstance();
    }

    /**
     * The JVM initialises this class only when create() first touches it, and that gives a lazy
     * singleton with no locking.
     */
    private static final class InstanceHolder {
        private static final EntityTariffMegaPowersPersonalOfferAdapter_Factory INSTANCE = new EntityTariffMegaPowersPersonalOfferAdapter_Factory();
    }
}
