/*
 * Holds the fields returned by document recognition as strings, on top of the common API response
 * type. Each field has a getter and a has-check, and the recognition loader reads the getters to
 * build personal details. Only gender has a setter in this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationDocumentRecognized extends DataEntityApiResponse {
    /**
     * Dates stay as raw strings here; the recognition loader converts them, reading them with the
     * dd.MM.yyyy pattern.
     */
    private String birthDate;
    private String birthPlace;
    private String divisionCode;
    private String firstName;
    private String gender;
    private String issuedBy;
    private String issuedDate;
    private String lastName;
    private String middleName;
    private String number;
    private String series;

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Spelled getIssueBy, while the field is issuedBy and its check is hasIssueBy; callers must
     * use this spelling.
     */
    public String getIssueBy() {
        return issuedBy;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNumber() {
        return number;
    }

    public String getSeries() {
        return series;
    }

    /**
     * Every presence check delegates to the inherited hasStringValue, so what counts as present is
     * decided in the base response class, not here.
     */
    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public boolean hasDivisionCode() {
        return hasStringValue(divisionCode);
    }

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public boolean hasGender() {
        return hasStringValue(gender);
    }

    public boolean hasIssueBy() {
        return hasStringValue(issuedBy);
    }

    public boolean hasIssuedDate() {
        return hasStringValue(issuedDate);
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }

    /**
     * The only setter, so gender is the one field that can be replaced after the object is built.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }
}
