/*
 * Response entity for a user's extra profile details: region, extra phone, email, birthdate,
 * contract start and gender. All are raw strings with no parsing or format checks. Each field has
 * a getter, a setter and a has-check that delegates to the inherited hasStringValue, so presence
 * rules live in the superclass.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileUser extends DataEntityApiResponse {

    /**
     * The field is named oApiName, but its accessors drop the prefix (getApiName, setApiName,
     * hasApiName); rename both sides together.
     */
    private String oApiName;
    private String regionName;
    private String additionalPhoneNumber;
    private String personalEmail;
    /**
     * The field is spelled birthdate, while its accessors use BirthDate.
     */
    private String birthdate;
    /**
     * Birthdate and contract start stay as unparsed strings; callers must handle the date format
     * themselves.
     */
    private String contractStart;
    private String gender;

    public String getApiName() {
        return oApiName;
    }

    public void setApiName(String oApiName) {
        this.oApiName = oApiName;
    }

    public boolean hasApiName() {
        return hasStringValue(oApiName);
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean hasRegionName() {
        return hasStringValue(regionName);
    }

    public String getAdditionalPhoneNumber() {
        return additionalPhoneNumber;
    }

    public void setAdditionalPhoneNumber(String additionalPhoneNumber) {
        this.additionalPhoneNumber = additionalPhoneNumber;
    }

    public boolean hasAdditionalPhoneNumber() {
        return hasStringValue(additionalPhoneNumber);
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

    public String getBirthDate() {
        return birthdate;
    }

    public void setBirthDate(String birthdate) {
        this.birthdate = birthdate;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthdate);
    }

    public String getContractStart() {
        return contractStart;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public boolean hasContractStart() {
        return hasStringValue(contractStart);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean hasGender() {
        return hasStringValue(gender);
    }
}
