/*
 * Mutable holder for a user's personal details: name and avatar text, account and contract data,
 * region, email, birth date, extra phone, passport data and gender. Values arrive only through
 * setters, and nothing here derives one field from another. ActionUserInfo fills just name and
 * formatted avatar text, and other fields stay null until set elsewhere. Presence checks differ by
 * field. Some strings use hasStringValue from Entity, while account number, contract date and
 * passport number use plain null checks, so an empty string counts as present for those three.
 */
package ru.quararo.profile.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;

/**
 * Each field is optional, with no constructor values.
 */
public class EntityUserInfoImpl implements EntityUserInfo, Entity {

    private String name;
    /**
     * Set independently of name; changing name later does not refresh this text.
     */
    private String formattedAvatarName;
    private String accountNumber;
    private String contractDate;
    private String regionName;
    private String personalAccountStart;
    private String personalAccountNumber;
    private String personalEmail;
    private EntityDateTime birthDate;
    private EntityMsisdn additionalPhone;
    /**
     * Boxed flag read directly by hasRussianPassport, so null means the answer is unknown.
     */
    private Boolean hasRussianPassport;
    private String passportNumber;
    private EntityGender gender;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFormattedAvatarName() {
        return formattedAvatarName;
    }

    /**
     * Null check only, so an empty account number is reported as present, unlike the
     * personal-account fields, which use hasStringValue.
     */
    @Override
    public boolean hasAccountNumber() {
        return accountNumber != null;
    }

    public void setFormattedAvatarName(String formattedAvatarName) {
        this.formattedAvatarName = formattedAvatarName;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public boolean hasContractDate() {
        // Same plain null check as the account number; an empty date string counts as present.
        return contractDate != null;
    }

    @Override
    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    @Override
    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String getPersonalAccountStart() {
        return personalAccountStart;
    }

    @Override
    public boolean hasPersonalAccountStart() {
        // Delegates to hasStringValue, so the empty or blank rule comes from Entity.
        return hasStringValue(personalAccountStart);
    }

    @Override
    public void setPersonalAccountStart(String personalAccountStart) {
        this.personalAccountStart = personalAccountStart;
    }

    @Override
    public String getPersonalAccountNumber() {
        return personalAccountNumber;
    }

    @Override
    public boolean hasPersonalAccountNumber() {
        return hasStringValue(personalAccountNumber);
    }

    @Override
    public void setPersonalAccountNumber(String personalAccountNumber) {
        this.personalAccountNumber = personalAccountNumber;
    }

    @Override
    public String getPersonalEmail() {
        return personalEmail;
    }

    @Override
    public boolean hasPersonalEmail() {
        return hasStringValue(personalEmail);
    }

    @Override
    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    @Override
    public boolean hasBirthDate() {
        // Object field, so presence is just non-null; the date's own content is not inspected.
        return birthDate != null;
    }

    @Override
    public EntityDateTime getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate(EntityDateTime birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public boolean hasAdditionalPhone() {
        return additionalPhone != null;
    }

    @Override
    public void setAdditionalPhone(EntityMsisdn additionalPhone) {
        this.additionalPhone = additionalPhone;
    }

    @Override
    public EntityMsisdn getAdditionalPhone() {
        return additionalPhone;
    }

    /**
     * Returns the boxed field itself rather than a presence test; unboxing a null result in a
     * condition throws NullPointerException.
     */
    @Override
    public Boolean hasRussianPassport() {
        return hasRussianPassport;
    }

    @Override
    public void setHasRussianPassport(Boolean hasRussianPassport) {
        this.hasRussianPassport = hasRussianPassport;
    }

    @Override
    public boolean hasPassportNumber() {
        // Presence of the number is checked on its own and does not depend on the
        // hasRussianPassport flag.
        return passportNumber != null;
    }

    @Override
    public String getPassportNumber() {
        return passportNumber;
    }

    @Override
    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    @Override
    public void setGender(EntityGender gender) {
        this.gender = gender;
    }

    @Override
    public EntityGender getGender() {
        return gender;
    }

    @Override
    public boolean hasGender() {
        // Null until a gender is set; getGender returns null in that case.
        return gender != null;
    }
}
