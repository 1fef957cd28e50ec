/*
 * Holds a person's Gosuslugi data: first, last and middle names, birth place, the birth date in
 * both a Date form and a raw string form, and a passport entity. Unlike the tariff entities it has
 * no builder and is filled only through setters. Each has* method reports whether its field is
 * present before the matching getter is used.
 */
package ru.ralrovik.mlk.logic.entities.teleport;

import java.util.Date;

import ru.quararo.components.logic.entities.Entity;

public class EntityTeleportGosuslugiData implements Entity {

    private String firstName;
    private String lastName;
    private String middleName;
    /**
     * The birth date is kept twice, as a Date and as the unparsed string. Nothing here links the
     * two, so setting one leaves the other unchanged, and either can be present alone.
     */
    private Date birthDateFormatted;
    private String birthDateRaw;
    private String birthPlace;
    private EntityTeleportPassport passport;

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        firstName = value;
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        lastName = value;
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        middleName = value;
    }

    /**
     * Non-string fields use a null test, while string fields go through Entity's hasStringValue.
     */
    public boolean hasBirthDateFormatted() {
        return birthDateFormatted != null;
    }

    public Date getBirthDateFormatted() {
        return birthDateFormatted;
    }

    public void setBirthDateFormatted(Date value) {
        birthDateFormatted = value;
    }

    public boolean hasBirthDateRaw() {
        return hasStringValue(birthDateRaw);
    }

    public String getBirthDateRaw() {
        return birthDateRaw;
    }

    public void setBirthDateRaw(String value) {
        birthDateRaw = value;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String value) {
        birthPlace = value;
    }

    public boolean hasPassport() {
        return passport != null;
    }

    /**
     * Returns the stored passport entity itself, so changes made through the returned reference
     * show up in this object.
     */
    public EntityTeleportPassport getPassport() {
        return passport;
    }

    public void setPassport(EntityTeleportPassport value) {
        passport = value;
    }

}
