/*
 * Collects registration input: a registration address and a nationality, each held as a search
 * suggestion variant, plus a free-text birth place; hasData is true when any one of the three is
 * filled.
 */
package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataInputRegistrationContainer implements Entity {

    private EntityPersonalDataEndUserSearchAddressVariant registrationAddress, nationality;
    private String birthPlace;

    public EntityPersonalDataEndUserSearchAddressVariant getRegistrationAddress() {
        return registrationAddress;
    }

    public EntityPersonalDataEndUserSearchAddressVariant getNationality() {
        return nationality;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasRegistrationAddress() {
        return registrationAddress != null;
    }

    public boolean hasNationality() {
        return nationality != null;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public boolean hasData() {
        // Birth place goes through the inherited hasStringValue helper, while the two variants
        // only need to be non-null, so a variant whose value is empty still counts as data.
        return hasBirthPlace() || hasNationality() || hasRegistrationAddress();
    }

    public void setRegistrationAddress(EntityPersonalDataEndUserSearchAddressVariant registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public void setNationality(EntityPersonalDataEndUserSearchAddressVariant nationality) {
        this.nationality = nationality;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }
}
