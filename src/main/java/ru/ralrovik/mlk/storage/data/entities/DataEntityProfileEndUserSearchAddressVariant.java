/*
 * One address suggestion: an identifier, structured address data and a text value, each with a
 * getter, setter and presence check. Unlike the update entities it is mutable, so the same
 * instance can be filled one field at a time.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.components.storage.data.entities.DataEntityAddressData;

public class DataEntityProfileEndUserSearchAddressVariant extends BaseEntity {

    private String addressId;
    private DataEntityAddressData data;
    private String value;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public boolean hasAddressId() {
        return hasStringValue(addressId);
    }

    public DataEntityAddressData getData() {
        return data;
    }

    public void setData(DataEntityAddressData data) {
        this.data = data;
    }

    /**
     * The data is an object, so its presence is a null test rather than the string helper.
     */
    public boolean hasData() {
        return data != null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
