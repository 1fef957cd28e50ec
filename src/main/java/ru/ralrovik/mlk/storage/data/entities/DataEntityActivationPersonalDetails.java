/*
 * Holds a person's name, birth data and identity document fields as ten plain strings, dates
 * included, so nothing here parses or checks their format. Each field has a setter, a getter and a
 * presence test backed by the inherited hasStringValue check. Only the middle-name setter changes
 * its input; every other setter stores the value exactly as given.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationPersonalDetails extends BaseEntity {

    private String firstName;
    private String lastName;
    private String middleName;
    private String birthDate;
    private String birthPlace;
    /**
     * Series and number are stored separately, and nothing here joins them or checks them against
     * each other.
     */
    private String series;
    private String number;
    private String issuedBy;
    private String issuedDate;
    /**
     * divisionCode is kept as a string, so leading zeros and separators survive exactly as
     * supplied.
     */
    private String divisionCode;

    public void setBirthDate(String b) {
        birthDate = b;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public void setBirthPlace(String b) {
        birthPlace = b;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public void setDivisionCode(String d) {
        divisionCode = d;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public boolean hasDivisionCode() {
        return hasStringValue(divisionCode);
    }

    public void setIssuedBy(String i) {
        issuedBy = i;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public boolean hasIssuedBy() {
        return hasStringValue(issuedBy);
    }

    public void setIssuedDate(String i) {
        issuedDate = i;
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

    public void setFirstName(String name) {
        firstName = name;
    }

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String name) {
        lastName = name;
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public String getMiddleName() {
        return middleName;
    }

    /**
     * Normalises its input: a name that fails hasStringValue is stored as null instead.
     * getMiddleName therefore returns either a value that passes the check or null, never a
     * non-null value that fails it.
     */
    public void setMiddleName(String name) {
        middleName = hasStringValue(name) ? name : null;
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    public void setNumber(String n) {
        number = n;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public void setSeries(String s) {
        series = s;
    }

    public String getSeries() {
        return series;
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }
}
