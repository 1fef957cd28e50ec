/*
 * Gathers the personal data used during activation: three contact strings and three nested objects
 * for identity details, registration address and consents. Each field has a getter, a setter that
 * stores the given value unchanged, and a presence test. String fields use the inherited
 * hasStringValue check, and nested objects use a plain null test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationPersonalData extends BaseEntity {

    private String contactNumber;
    private String gender;
    private String email;
    /**
     * The nested objects start as null and stay null until set, so check the matching has method
     * before dereferencing what the getter returns.
     */
    private DataEntityActivationPersonalDetails personalDetails;

    private DataEntityActivationRegistrationAddress registrationAddress;

    private DataEntityActivationAssents assents;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String n) {
        contactNumber = n;
    }

    /**
     * Despite its name, this reports whether contactNumber passes hasStringValue; the class has no
     * separate id field.
     */
    public boolean hasId() {
        return hasStringValue(contactNumber);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String e) {
        email = e;
    }

    public boolean hasEmail() { return hasStringValue(email); }

    public void setGender(String n) { gender = n; }

    public String getGender() { return gender; }

    public boolean hasGender() { return hasStringValue(gender); }

    public DataEntityActivationPersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(DataEntityActivationPersonalDetails n) {
        personalDetails = n;
    }

    public boolean hasPersonalDetails() {
        return personalDetails != null;
    }

    public DataEntityActivationRegistrationAddress getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(DataEntityActivationRegistrationAddress n) {
        registrationAddress = n;
    }

    public boolean hasRegistrationAddress() {
        return registrationAddress != null;
    }

    public DataEntityActivationAssents getAssents() {
        return assents;
    }

    public void setAssents(DataEntityActivationAssents assents) {
        this.assents = assents;
    }

    public boolean hasAssents() {
        return assents != null;
    }
}
