/*
 * One address suggestion holding display text, an identifier and two boolean flags, one for a full
 * address and one for selection; the registration container also uses this type for nationality.
 */
package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataEndUserSearchAddressVariant implements Entity {

    private String value, addressId;
    /**
     * Both flags are false until they are set; the setters carry a setIs prefix, while the getters
     * drop it.
     */
    private boolean isFullAddress, isSelected;

    public String getValue() {
        return value;
    }

    public String getAddressId() {
        return addressId;
    }

    public boolean isFullAddress() {
        return isFullAddress;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean hasAddressId() {
        return hasStringValue(addressId);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIsFullAddress(boolean isFullAddress) {
        this.isFullAddress = isFullAddress;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
