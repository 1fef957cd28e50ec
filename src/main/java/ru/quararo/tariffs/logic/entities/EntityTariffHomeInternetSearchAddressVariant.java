/*
 * Represents one address suggestion row: a house identifier, the address text and a flag for
 * whether the address is complete. Instances come from the nested Builder. Only the flag can be
 * changed afterwards, through setIsFullAddress; the two strings stay as built.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetSearchAddressVariant implements Entity {
    private String houseFiasId;
    private String address;
    /**
     * Defaults to false when the builder never sets it, because a boolean field cannot be null.
     */
    private boolean isFullAddress;

    public String getHouseFiasId() {
        return houseFiasId;
    }

    public String getAddress() {
        return address;
    }

    public boolean isFullAddress() {
        return isFullAddress;
    }

    public boolean hasHouseFiasId() {
        return hasStringValue(houseFiasId);
    }

    public boolean hasAddress() {
        return hasStringValue(address);
    }

    public void setIsFullAddress(boolean isFullAddress) {
        this.isFullAddress = isFullAddress;
    }

    public static final class Builder {
        private String houseFiasId;
        private String address;
        private boolean isFullAddress;

        private Builder() {
        }

        public static Builder entityBuilder() {
            return new Builder();
        }

        public Builder houseFiasId(String houseFiasId) {
            this.houseFiasId = houseFiasId;
            return this;
        }

        /**
         * The parameter is named hint, but it is stored as the address text.
         */
        public Builder address(String hint) {
            this.address = hint;
            return this;
        }

        public Builder isFullAddress(boolean isFullAddress) {
            this.isFullAddress = isFullAddress;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can produce several rows with the same
         * values.
         */
        public EntityTariffHomeInternetSearchAddressVariant build() {
            EntityTariffHomeInternetSearchAddressVariant searchRow = new EntityTariffHomeInternetSearchAddressVariant();
            searchRow.houseFiasId = this.houseFiasId;
            searchRow.address = this.address;
            searchRow.isFullAddress = this.isFullAddress;
            return searchRow;
        }
    }
}
