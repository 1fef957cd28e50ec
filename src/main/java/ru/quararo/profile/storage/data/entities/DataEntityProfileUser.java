/*
 * Data entity for the profile info response, extending the API response base with personal,
 * contract and passport fields plus a nested account number model. Getters return raw values and
 * has methods report presence. Setters exist for every field except the nested model.
 */
package ru.quararo.profile.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileUser extends DataEntityApiResponse {

    private String accountNumber;
    private String additionalPhoneNumber;
    private String oApiName;
    private String birthdate;
    private String contractStart;
    private String gender;
    private String passportNumber;
    private String personalEmail;
    private String regionName;
    /**
     * Nullable Boolean, so null (not provided) stays distinct from false.
     */
    private Boolean hasRussianPassport;
    /**
     * This class has no setter for this field, and its has method checks only for null.
     */
    private DataEntityProfileAccountNumberB2b userProfilePersonalAccountNumberModel;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAdditionalPhoneNumber() {
        return additionalPhoneNumber;
    }

    public String getApiName() {
        return oApiName;
    }

    public String getBirthDate() {
        return birthdate;
    }

    public String getContractStart() {
        return contractStart;
    }

    public String getGender() {
        return gender;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public String getRegionName() {
        return regionName;
    }

    public DataEntityProfileAccountNumberB2b getUserProfilePersonalAccountNumberModel() {
        return userProfilePersonalAccountNumberModel;
    }

    /**
     * Unlike most has methods here, this checks only for null, so an empty string still counts as
     * present.
     */
    public boolean hasAccountNumber() {
        return accountNumber != null;
    }

    /**
     * Delegates to hasStringValue from the base entity instead of the plain null check used for
     * the account and passport numbers.
     */
    public boolean hasAdditionalPhoneNumber() {
        return hasStringValue(additionalPhoneNumber);
    }

    public boolean hasApiName() {
        return hasStringValue(oApiName);
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthdate);
    }

    public boolean hasContractStart() {
        return hasStringValue(contractStart);
    }

    public boolean hasGender() {
        return hasStringValue(gender);
    }

    /**
     * Same null-only check as hasAccountNumber, so an empty passport number returns true.
     */
    public boolean hasPassportNumber() {
        return passportNumber != null;
    }

    public boolean hasPersonalEmail() {
        return hasStringValue(personalEmail);
    }

    public boolean hasRegionName() {
        return hasStringValue(regionName);
    }

    /**
     * Returns the stored Boolean rather than a presence flag, so the result can be null and must
     * be checked before unboxing.
     */
    public Boolean hasRussianPassport() {
        return hasRussianPassport;
    }

    public boolean hasUserProfilePersonalAccountNumberModel() {
        return userProfilePersonalAccountNumberModel != null;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAdditionalPhoneNumber(String additionalPhoneNumber) {
        this.additionalPhoneNumber = additionalPhoneNumber;
    }

    public void setApiName(String oApiName) {
        this.oApiName = oApiName;
    }

    public void setBirthDate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasRussianPassport(Boolean hasRussianPassport) {
        this.hasRussianPassport = hasRussianPassport;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
