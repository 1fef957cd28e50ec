/*
 * API response with a Gosuslugi user's personal data: birth date and place, a name split into
 * first, middle and last parts, a data processing status and a nested passport object. The string
 * fields have only getters and presence checks through the inherited string helper. The passport
 * alone can also be set, and its presence is a plain null check. Dates remain unparsed strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityGosuslugiPassport;

public class DataEntityGosuslugiUserInfo extends DataEntityApiResponse {
    private String birthDate;
    private String birthPlace;
    private String dataProcessingStatus;
    private String firstName;
    private String lastName;
    private String middleName;
    private DataEntityGosuslugiPassport passport;

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getDataProcessingStatus() {
        return dataProcessingStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public DataEntityGosuslugiPassport getPassport() {
        return passport;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public boolean hasDataProcessingStatus() {
        return hasStringValue(dataProcessingStatus);
    }

    public boolean hasFirstName() {
        return hasStringValue(firstName);
    }

    public boolean hasLastName() {
        return hasStringValue(lastName);
    }

    public boolean hasMiddleName() {
        return hasStringValue(middleName);
    }

    /**
     * Uses a null check instead of the string helper because the passport is a nested object. Test
     * it before reading passport fields through getPassport().
     */
    public boolean hasPassport() {
        return passport != null;
    }

    public void setPassport(DataEntityGosuslugiPassport passport) {
        this.passport = passport;
    }
}
