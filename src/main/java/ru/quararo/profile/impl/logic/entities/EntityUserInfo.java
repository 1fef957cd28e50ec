/*
 * Mutable container for the user details shown and edited in the profile: name and its avatar
 * text, region, additional phone, email, birth date, contract date and gender. Fields are plain
 * storage with no validation. Presence checks use a null test for the object-valued fields and for
 * contractDate, and hasStringValue from Entity for personalEmail. Name, formatted avatar name and
 * region have no has-check.
 */
package ru.quararo.profile.impl.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.entities.EntityPhone;

/**
 * InteractorProfileEdit changes instances of this class in place after each successful update, so
 * every holder of the same reference sees the new values.
 */
public class EntityUserInfo implements Entity {
    private String name;
    private String formattedAvatarName;
    private String regionName;
    private EntityPhone additionalPhone;
    private String personalEmail;
    private EntityDateTime birthDate;
    private String contractDate;
    private EntityGender gender;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormattedAvatarName() {
        return formattedAvatarName;
    }

    public void setFormattedAvatarName(String formattedAvatarName) {
        this.formattedAvatarName = formattedAvatarName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public EntityPhone getAdditionalPhone() {
        return additionalPhone;
    }

    public void setAdditionalPhone(EntityPhone additionalPhone) {
        this.additionalPhone = additionalPhone;
    }

    public boolean hasAdditionalPhone() {
        return additionalPhone != null;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public boolean hasPersonalEmail() {
        return hasStringValue(personalEmail);
    }

    public EntityDateTime getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(EntityDateTime birthDate) {
        this.birthDate = birthDate;
    }

    public boolean hasBirthDate() {
        return birthDate != null;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    /**
     * Only a null test, unlike hasPersonalEmail, so an empty contract-date string still counts as
     * present.
     */
    public boolean hasContractDate() {
        return contractDate != null;
    }

    public EntityGender getGender() {
        return gender;
    }

    public void setGender(EntityGender gender) {
        this.gender = gender;
    }

    public boolean hasGender() {
        return gender != null;
    }
}
