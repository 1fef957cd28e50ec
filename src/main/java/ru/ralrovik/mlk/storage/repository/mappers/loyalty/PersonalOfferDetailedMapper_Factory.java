/*
 * Supplies PersonalOfferDetailedMapper through the dagger Factory interface: create hands out one
 * shared factory, while get and newInstance build a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

public final class PersonalOfferDetailedMapper_Factory implements Factory<PersonalOfferDetailedMapper> {
    public static PersonalOfferDetailedMapper_Factory create() {
        return PersonalOfferDetailedMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static PersonalOfferDetailedMapper newInstance() {
        return new PersonalOfferDetailedMapper();
    }

    @Override
    public PersonalOfferDetailedMapper get() {
        return newInstance();
    }

    /**
     * The holder class is initialized on first use, so the shared factory is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final PersonalOfferDetailedMapper_Factory INSTANCE = new PersonalOfferDetailedMapper_Factory();
    }
}
