/*
 * Holds the personal data collected during activation: contact number, email, gender, personal
 * details, registration address and assents. It is a plain holder with a getter, setter and
 * presence check for each field, and it does no validation or copying, so callers share the
 * objects they pass in. The string presence checks delegate to the Entity helper hasStringValue.
 * The object presence checks only test for null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityGender;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationAssents;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationRegistrationAddress;

public class EntityActivationPersonalData implements Entity {

    /**
     * Stored as given; no formatting or validation is done on set.
     */
    private String contactNumber;
    private String email;
    private EntityGender genderEntity;
    /**
     * Wraps the raw details data and the parsed dates in their own entity.
     */
    private EntityActivationPersonalDetails personalDetails;
    private DataEntityActivationRegistrationAddress registrationAddress;
    private DataEntityActivationAssents assents;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public boolean hasContactNumber() {
        // Delegates to hasStringValue, so the rule for what counts as present comes from Entity.
        return hasStringValue(contactNumber);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        // Checked the same way as the contact number, through hasStringValue.
        return hasStringValue(email);
    }

    public EntityGender getGender() {
        return genderEntity;
    }

    public void setGender(EntityGender genderEntity) {
        this.genderEntity = genderEntity;
    }

    public boolean hasGender() {
        // A null check only; this method applies no rule about which gender values are accepted.
        return genderEntity != null;
    }

    public EntityActivationPersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(EntityActivationPersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public boolean hasPersonalDetails() {
        // The nested entity is only checked for null; its own fields may still be unset.
        return personalDetails != null;
    }

    public DataEntityActivationRegistrationAddress getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(DataEntityActivationRegistrationAddress registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public boolean hasRegistrationAddress() {
        // Present once set to any non-null value, even if the address inside it is empty.
        return registrationAddress != null;
    }

    public DataEntityActivationAssents getAssents() {
        return assents;
    }

    public void setAssents(DataEntityActivationAssents assents) {
        this.assents = assents;
    }

    public boolean hasAssents() {
        // A null check only; which assents are inside is not checked here.
        return assents != null;
    }
}
