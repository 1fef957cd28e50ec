/*
 * Profile info exchanged with the server in both directions. It is read as the response for the
 * profile-info GET and consumed by LoaderUserInfo. It is also sent as the request body in
 * DataProfile.updateUserInfo, which is what the setters allow. Every field is a raw string: the
 * dates arrive unparsed and the gender uncoded. Each has method applies the inherited
 * hasStringValue check to one field.
 */
package ru.quararo.profile.impl.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileUser extends DataEntityApiResponse {

    /**
     * Exposed through getApiName and setApiName, not under the field's own name.
     */
    private String oApiName;
    private String regionName;
    private String additionalPhoneNumber;
    private String personalEmail;
    /**
     * Read by LoaderUserInfo with the pattern dd.MM.yyyy HH:mm, the same as contractStart.
     */
    private String birthdate;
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

    /**
     * Gates phone formatting in LoaderUserInfo, so a value this check rejects leaves the contact
     * phone unset.
     */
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

    /**
     * LoaderUserInfo parses the birth date only when this returns true.
     */
    public boolean hasBirthDate() {
        return hasStringValue(birthdate);
    }

    public String getContractStart() {
        return contractStart;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    /**
     * Gates parsing of the contract date in LoaderUserInfo.
     */
    public boolean hasContractStart() {
        return hasStringValue(contractStart);
    }

    /**
     * LoaderUserInfo reads this without calling hasGender first.
     */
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
