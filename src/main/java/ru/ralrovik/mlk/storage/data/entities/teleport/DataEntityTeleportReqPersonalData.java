/*
 * Personal data block of a teleport request: contact number, email and gender strings, plus nested
 * assents, personal details and registration address. Each setter stores its argument as given.
 * Presence checks split by type: strings go through the inherited hasStringValue helper, and
 * nested entities get a plain null test.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTeleportReqPersonalData extends BaseEntity {

    private String contactNumber;
    private String email;
    private String gender;

    /**
     * The nested entities are held by reference, so changes made to them after setting show
     * through the getters.
     */
    private DataEntityTeleportReqAssents assents;
    private DataEntityTeleportReqPersonalDetails personalDetails;
    private DataEntityTeleportReqRegistrationAddress registrationAddress;

    public DataEntityTeleportReqAssents getAssents() {
        return assents;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public DataEntityTeleportReqPersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public DataEntityTeleportReqRegistrationAddress getRegistrationAddress() {
        return registrationAddress;
    }

    /**
     * Only a null test; it does not inspect the assents flag.
     */
    public boolean hasAssents() {
        return assents != null;
    }

    public boolean hasContactNumber() {
        return hasStringValue(contactNumber);
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public boolean hasGender() {
        return hasStringValue(gender);
    }

    public boolean hasPersonalDetails() {
        return personalDetails != null;
    }

    public boolean hasRegistrationAddress() {
        return registrationAddress != null;
    }

    public void setAssents(DataEntityTeleportReqAssents entity) {
        assents = entity;
    }

    /**
     * Stored raw with no format check; hasContactNumber decides presence later.
     */
    public void setContactNumber(String value) {
        contactNumber = value;
    }

    public void setEmail(String value) {
        email = value;
    }

    public void setGender(String value) {
        gender = value;
    }

    public void setPersonalDetails(DataEntityTeleportReqPersonalDetails value) {
        personalDetails = value;
    }

    public void setRegistrationAddress(DataEntityTeleportReqRegistrationAddress value) {
        registrationAddress = value;
    }
}
