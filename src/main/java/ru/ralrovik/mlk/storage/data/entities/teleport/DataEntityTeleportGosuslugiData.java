/*
 * Personal data received from Gosuslugi for the number transfer: three name parts, birth date and
 * place, and a nested passport object. It extends DataEntityApiResponse, so it is handled as an
 * API response. Strings are checked through hasStringValue, and the passport only for null.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The personal data received from Gosuslugi: names, birth data and passport.
 */
public class DataEntityTeleportGosuslugiData extends DataEntityApiResponse {

    private String lastName;
    private String firstName;
    private String middleName;
    /**
     * Held as a plain string; no parsing or format check happens in this class.
     */
    private String birthDate;
    private String birthPlace;
    /**
     * Nested DataEntityTeleportPassport, which may be null when the response carried no passport.
     */
    private DataEntityTeleportPassport passport;

    public String getLastName() {
        return lastName;
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public String getFirstName() {
        return firstName;
    }

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public String getMiddleName() {
        return middleName;
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public DataEntityTeleportPassport getPassport() {
        return passport;
    }

    public boolean hasPassport() {
        return passport != null;
    }
}
