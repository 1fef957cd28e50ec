/*
 * Personal details of a teleport request: birth date and place, full name, and passport series,
 * number, issue date, issuer and division code, all as strings. Every has method defers to the
 * inherited hasStringValue helper. Setters store values unchanged, except setMiddleName, which
 * normalizes its input.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTeleportReqPersonalDetails extends BaseEntity {

    /**
     * Dates are strings, and nothing here parses them or checks their format.
     */
    private String birthDate;
    private String birthPlace;
    private String divisionCode;
    private String firstName;
    private String lastName;
    private String middleName;
    /**
     * These field names differ from the passport entity: issuedDate here versus issueDate there.
     */
    private String number;
    private String series;
    private String issuedDate;
    private String issuedBy;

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

    public String getIssuedBy() {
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

    public boolean hasIssuedBy() {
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

    public void setBirthDate(String date) {
        birthDate = date;
    }

    public void setBirthPlace(String place) {
        birthPlace = place;
    }

    public void setDivisionCode(String code) {
        divisionCode = code;
    }

    public void setFirstName(String name) {
        firstName = name;
    }

    public void setIssuedBy(String by) {
        issuedBy = by;
    }

    public void setIssuedDate(String date) {
        issuedDate = date;
    }

    public void setLastName(String name) {
        lastName = name;
    }

    /**
     * A value that the inherited hasStringValue check rejects is stored as null, so a stored
     * middle name is either an accepted value or null. The first and last name setters do not do
     * this and keep whatever they receive.
     */
    public void setMiddleName(String name) {
        middleName = hasStringValue(name) ? name : null;
    }

    /**
     * Stored as received; unlike setMiddleName, a value that hasStringValue would reject is kept
     * as it is.
     */
    public void setNumber(String value) {
        number = value;
    }

    public void setSeries(String value) {
        series = value;
    }
}
