/*
 * Collects registration input for personal data: a birth place typed as text, plus a nationality
 * and a registration address, each picked from address search variants.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataInputRegistrationContainer implements Entity {

    private String birthPlace;
    /**
     * Nationality and registration address both reuse EntityProfileEndUserSearchAddressVariant,
     * the suggestion type from address search, so the chosen suggestion object is stored directly.
     */
    private EntityProfileEndUserSearchAddressVariant nationality;
    private EntityProfileEndUserSearchAddressVariant registrationAddress;

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * The text is checked with hasStringValue from Entity, and the two variants with null checks.
     */
    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public EntityProfileEndUserSearchAddressVariant getNationality() {
        return nationality;
    }

    public void setNationality(EntityProfileEndUserSearchAddressVariant nationality) {
        this.nationality = nationality;
    }

    public boolean hasNationality() {
        return nationality != null;
    }

    public EntityProfileEndUserSearchAddressVariant getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(EntityProfileEndUserSearchAddressVariant registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public boolean hasRegistrationAddress() {
        return registrationAddress != null;
    }

    /**
     * True if any of the three parts is present, so a container holding only a nationality counts
     * as having data.
     */
    public boolean hasData() {
        return hasBirthPlace() || hasNationality() || hasRegistrationAddress();
    }
}
