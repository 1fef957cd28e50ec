/*
 * Holds the passport data of a SIM order as ten strings, each with a getter, a has-check and a
 * setter. The two dates can also be set from an EntityDate. Those overloads turn the date into
 * text through ddMMyyyy and then pass it to the string setter, so both paths end in the same
 * field. Nothing here checks that the series, number or division code has a valid form.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

import ru.quararo.components.logic.entities.EntityDate;

/**
 * The passport data of a SIM order.
 */
public class DataEntitySimPersonalDetails extends BaseEntity {

    private String firstName;
    private String lastName;
    private String middleName;
    private String birthDate;
    private String birthPlace;
    private String series;
    private String number;
    private String issuedBy;
    private String divisionCode;
    private String issuedDate;

    public String getFirstName() {
        return firstName;
    }

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    /**
     * Stores the text as given, with no format check; the EntityDate overload relies on this
     * method to write the field.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The date goes to the server as dd.MM.yyyy.
     */
    public void setBirthDate(EntityDate birthDate) {
        // A null date is passed on as null, which clears the field instead of failing. A call with
        // a bare null literal does not compile, since it matches both overloads; cast it to String
        // or EntityDate.
        setBirthDate(birthDate != null ? birthDate.ddMMyyyy() : null);
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getSeries() {
        return series;
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public boolean hasIssuedBy() {
        return hasStringValue(issuedBy);
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public boolean hasDivisionCode() {
        return hasStringValue(divisionCode);
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public boolean hasIssuedDate() {
        return hasStringValue(issuedDate);
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    /**
     * Works like the birth date overload: the date is formatted by ddMMyyyy and stored as text,
     * and null clears the field. A bare null again needs a cast to choose an overload.
     */
    public void setIssuedDate(EntityDate issuedDate) {
        setIssuedDate(issuedDate != null ? issuedDate.ddMMyyyy() : null);
    }
}
