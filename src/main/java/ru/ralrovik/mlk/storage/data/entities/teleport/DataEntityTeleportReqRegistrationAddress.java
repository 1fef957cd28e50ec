/*
 * Holds a teleport request's registration address: an optional address id, an optional country id
 * and a free-text value. Setters fill it, and the has-checks tell callers which parts are present.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTeleportReqRegistrationAddress extends BaseEntity {

    private Integer addressId = null;
    private Integer countryId = null;
    private String addressTextValue;

    public Integer getAddressId() {
        return addressId;
    }

    public String getAddressTextValue() {
        return addressTextValue;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public boolean hasAddressId() {
        return addressId != null;
    }

    /**
     * Unlike the two id checks, which only test for null, this check goes through the inherited
     * hasStringValue helper.
     */
    public boolean hasAddressTextValue() {
        return hasStringValue(addressTextValue);
    }

    public boolean hasCountryId() {
        return countryId != null;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setAddressTextValue(String addressTextValue) {
        this.addressTextValue = addressTextValue;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }
}
