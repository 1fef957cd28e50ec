/*
 * Collects a user's profile details for display: name, avatar text, region, an extra phone, birth
 * date, gender, personal email and contract date. Values are set one by one through setters, and
 * optional parts have has-methods that callers check before reading them.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityPhone;

/**
 * Fields are independent and start as null, and nothing checks them against each other.
 */
public class EntityUserInfo implements Entity {

    private String name;
    private String formattedAvatarName;
    private String regionName;
    /**
     * Stored as an already formatted EntityPhone, so the caller formats the number before setting
     * it.
     */
    private EntityPhone additionalPhone;
    private EntityDateTime birthDate;
    private EntityGender gender;
    private String personalEmail;
    private String contractDate;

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

    /**
     * Phone, birth date, contract date and gender are only tested against null, while the email
     * goes through hasStringValue.
     */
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

    public void setBirthDate(EntityDateTime birthDate) {
        this.birthDate = birthDate;
    }

    public EntityDateTime getBirthDate() {
        return birthDate;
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
     * An empty contract date string still counts as present here, because only null is rejected.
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
