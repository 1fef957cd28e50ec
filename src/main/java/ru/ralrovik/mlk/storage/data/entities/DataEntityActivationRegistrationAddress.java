/*
 * Registration address made of two optional numeric ids and a free-text value. The Integer ids
 * start as null, so hasAddressId and hasCountryId stay false until a setter receives a non-null
 * value; the text value uses the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationRegistrationAddress extends BaseEntity {

    private Integer addressId = null;
    private Integer countryId = null;
    private String addressTextValue;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer id) {
        addressId = id;
    }

    public boolean hasAddressId() {
        return addressId != null;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer id) {
        countryId = id;
    }

    public boolean hasCountryId() {
        return countryId != null;
    }

    public String getAddressTextValue() {
        return addressTextValue;
    }

    public void setAddressTextValue(String a) {
        addressTextValue = a;
    }

    public boolean hasAddressTextValue() {
        return hasStringValue(addressTextValue);
    }
}
