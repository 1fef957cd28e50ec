/*
 * Holds a block of home-internet options made of a description text and a list of option entities.
 * getOptions hands out a copy typed by the option interface, and the Builder sets only the
 * description and the list. equals and hashCode also include msisdn and entityId, neither declared
 * here. toString prints msisdn, description and options, but not entityId.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffHomeInternetOptionsPersistenceEntity extends BaseDbEntity implements ITariffHomeInternetOptionsPersistenceEntity {

    public String description;
    /**
     * Starts empty, but a built entity holds the exact list passed to Builder.options, or the
     * builder's own empty list if options was never called.
     */
    public List<TariffHomeInternetOptionPersistenceEntity> options = new ArrayList<>();

    /**
     * Requires exactly the same class. Two blocks with the same description and options are still
     * unequal when msisdn or entityId differ.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffHomeInternetOptionsPersistenceEntity that = (TariffHomeInternetOptionsPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(entityId, that.entityId)
                && Objects.equals(description, that.description)
                && UtilCollections.equal(options, that.options);
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * The copy is needed because a List of the concrete option class cannot be returned as a List
     * of the interface type. Changes to the returned list do not reach options.
     */
    @Override
    public List<ITariffHomeInternetOptionPersistenceEntity> getOptions() {
        return new ArrayList<>(options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, entityId, description, options);
    }

    @Override
    public String toString() {
        return "TariffHomeInternetOptionsPersistenceEntity{" +
                "msisdn='" + msisdn + '\'' +
                "description='" + description + '\'' +
                ", options=" + options +
                '}';
    }

    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private String description;
        private List<TariffHomeInternetOptionPersistenceEntity> options = new ArrayList<>();

        private Builder() {

        }

        public static Builder aTariffHomeInternetOptionsPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity.Builder description(String description) {
            this.description = description;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity.Builder options(List<TariffHomeInternetOptionPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        /**
         * Makes a fresh entity on each call; msisdn and entityId are not assigned here.
         */
        public TariffHomeInternetOptionsPersistenceEntity build() {
            TariffHomeInternetOptionsPersistenceEntity tariffHomeInternetOptionsPersistenceEntity = new TariffHomeInternetOptionsPersistenceEntity();
            tariffHomeInternetOptionsPersistenceEntity.description = this.description;
            tariffHomeInternetOptionsPersistenceEntity.options = this.options;
            return tariffHomeInternetOptionsPersistenceEntity;
        }
    }
}
