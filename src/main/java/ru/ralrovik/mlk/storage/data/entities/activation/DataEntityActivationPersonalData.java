/*
 * Aggregates the personal data of an activation: contact number, email and gender as strings, plus
 * nested personal details, registration address and assents objects. The string fields are tested
 * with the inherited hasStringValue check. The three nested objects count as present whenever they
 * are non-null, whatever their own contents.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationPersonalData extends BaseEntity {

    private String contactNumber;
    private String email;
    private String gender;
    private DataEntityActivationPersonalDetails personalDetails;
    private DataEntityActivationRegistrationAddress registrationAddress;
    private DataEntityActivationAssents assents;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Tests contactNumber through hasStringValue; this class has no separate id field.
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public boolean hasGender() {
        return hasStringValue(gender);
    }

    public DataEntityActivationPersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(DataEntityActivationPersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * This is only a null check, so a details object whose fields are all empty still counts as
     * present. Callers that need real data must also query that object's own has-methods.
     */
    public boolean hasPersonalDetails() {
        return personalDetails != null;
    }

    public DataEntityActivationRegistrationAddress getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(DataEntityActivationRegistrationAddress registrationAddress) {
        this.registrationAddress = registrationAddress;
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
