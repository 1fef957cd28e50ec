/*
 * Stores a registration address as an optional address id, an optional country id and a free-text
 * value. The ids are boxed Integers, so null marks them unset and their has-checks are plain null
 * tests. The text uses the inherited hasStringValue check instead.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationRegistrationAddress extends BaseEntity {

    /**
     * The explicit null matches the field default and means no address id has been set.
     */
    private Integer addressId = null;
    private String addressTextValue;
    private Integer countryId = null;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public boolean hasAddressId() {
        return addressId != null;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public boolean hasCountryId() {
        return countryId != null;
    }

    public String getAddressTextValue() {
        return addressTextValue;
    }

    public void setAddressTextValue(String addressTextValue) {
        this.addressTextValue = addressTextValue;
    }

    public boolean hasAddressTextValue() {
        return hasStringValue(addressTextValue);
    }
}
