/*
 * Holds identity-document and name details as strings: birth date and place, division code, issuer
 * and issue date, first, last and middle names, number and series. Each field has a getter, a
 * setter and a has-check through the inherited hasStringValue. Dates are kept as plain strings, so
 * no format is parsed or checked here. Only setMiddleName changes its input; every other setter
 * stores the value as given.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationPersonalDetails extends BaseEntity {

    private String birthDate;
    private String birthPlace;
    private String divisionCode;
    private String issuedBy;
    private String issuedDate;
    private String firstName;
    private String lastName;
    private String middleName;
    private String number;
    private String series;

    public void setBirthDate(String value) {
        birthDate = value;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Delegates to the inherited hasStringValue rather than a plain null test, and the other
     * has-methods in this class follow the same rule.
     */
    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public void setBirthPlace(String value) {
        birthPlace = value;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public void setDivisionCode(String value) {
        divisionCode = value;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public boolean hasDivisionCode() {
        return hasStringValue(divisionCode);
    }

    public void setIssuedBy(String value) {
        issuedBy = value;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public boolean hasIssuedBy() {
        return hasStringValue(issuedBy);
    }

    public void setIssuedDate(String value) {
        issuedDate = value;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public boolean hasIssuedDate() {
        return hasStringValue(issuedDate);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        // an empty middle name is stored as null
        if(!hasStringValue(value)) value = null;
        // After this normalisation, getMiddleName returns null whenever hasStringValue rejected
        // the input, so the getter and hasMiddleName agree.
        middleName = value;
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeries() {
        return series;
    }

    /**
     * Series and number are separate fields, and nothing here joins them or checks them together.
     */
    public boolean hasSeries() {
        return hasStringValue(series);
    }
}
