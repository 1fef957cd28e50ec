/*
 * Describes one address suggestion from a home internet address search, pairing an address text
 * with a house identifier and a flag for whether the address is complete. Instances are made
 * through the nested Builder, which copies its three values into a fresh object on each build.
 * After that, only the completeness flag can be changed, through setIsFullAddress.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetSearchAddressVariant implements Entity {

    private String houseFiasId;
    private String address;
    private boolean isFullAddress;

    public String getHouseFiasId() {
        return houseFiasId;
    }

    public boolean hasHouseFiasId() {
        return hasStringValue(houseFiasId);
    }

    public String getAddress() {
        return address;
    }

    public boolean hasAddress() {
        return hasStringValue(address);
    }

    public boolean isFullAddress() {
        return isFullAddress;
    }

    public void setIsFullAddress(boolean isFullAddress) {
        this.isFullAddress = isFullAddress;
    }

    /**
     * The constructor is private, so entityBuilder is the only way in; one builder may build
     * several independent entities, because build copies the values instead of sharing the
     * builder.
     */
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

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder isFullAddress(boolean isFullAddress) {
            this.isFullAddress = isFullAddress;
            return this;
        }

        public EntityTariffHomeInternetSearchAddressVariant build() {
            EntityTariffHomeInternetSearchAddressVariant entity = new EntityTariffHomeInternetSearchAddressVariant();
            entity.houseFiasId = this.houseFiasId;
            entity.address = this.address;
            entity.isFullAddress = this.isFullAddress;
            return entity;
        }
    }
}
