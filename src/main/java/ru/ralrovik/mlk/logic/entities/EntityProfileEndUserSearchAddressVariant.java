/*
 * Describes one address search suggestion: an id, the display value, and two flags, one for
 * whether it is a full address and one for whether it is selected. The same type stores the chosen
 * nationality and registration address in EntityPersonalDataInputRegistrationContainer.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityProfileEndUserSearchAddressVariant implements Entity {

    private String addressId;
    private String value;
    private boolean isFullAddress;
    private boolean isSelected;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public boolean hasAddressId() {
        return hasStringValue(addressId);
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

    public boolean isFullAddress() {
        return isFullAddress;
    }

    /**
     * These setters use a setIs prefix, while the matching getters are isFullAddress and
     * isSelected.
     */
    public void setIsFullAddress(boolean fullAddress) {
        isFullAddress = fullAddress;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
