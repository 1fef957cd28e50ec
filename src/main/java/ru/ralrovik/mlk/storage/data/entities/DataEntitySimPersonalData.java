/*
 * SIM owner's personal data: a contact number, an email and nested personal-details and
 * registration-details objects. String fields are checked through hasStringValue, nested objects
 * by null. No separate id field exists, so the presence check for contactNumber is exposed as
 * hasId.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySimPersonalData extends BaseEntity {

    private String contactNumber;
    private String email;
    private DataEntitySimPersonalDetails personalDetails;
    private DataEntitySimRegistrationDetails registrationDetails;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Reports on contactNumber: a SIM record "has an id" exactly when its contact number passes
     * hasStringValue.
     */
    public boolean hasId() {
        return hasStringValue(contactNumber);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public DataEntitySimPersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(DataEntitySimPersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * Only checks that the nested object is set, not whether its own fields hold values.
     */
    public boolean hasPersonalDetails() {
        return personalDetails != null;
    }

    public DataEntitySimRegistrationDetails getRegistrationDetails() {
        return registrationDetails;
    }

    public void setRegistrationDetails(DataEntitySimRegistrationDetails registrationDetails) {
        this.registrationDetails = registrationDetails;
    }

    public boolean hasRegistrationDetails() {
        return registrationDetails != null;
    }
}
