/*
 * Holds personal data from a response: birth date and place, first, last and middle name, a
 * passport object and a processing status. String fields have only getters and presence checks,
 * while the passport also has a setter and a null-only presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityGosuslugiPassport;

public class DataEntityGosuslugiPersonalData extends DataEntityApiResponse {

    private String birthDate;
    private String firstName;
    private String lastName;
    private String middleName;
    private String birthPlace;
    /**
     * Typed by the imported ru.quararo.components passport class, which takes precedence over the
     * same-named class in this package, so changes to that local class do not reach this field.
     */
    private DataEntityGosuslugiPassport passport;
    private String dataProcessingStatus;

    public String getBirthDate() {
        return birthDate;
    }
    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public String getFirstName() { return firstName; }
    public boolean hasFirstName() { return hasStringValue(firstName); }

    public String getLastName() { return lastName; }
    public boolean hasLastName() { return hasStringValue(lastName); }

    public String getMiddleName() { return middleName; }
    public boolean hasMiddleName() { return hasStringValue(middleName); }

    public String getBirthPlace() { return birthPlace; }
    public boolean hasBirthPlace() { return hasStringValue(birthPlace); }

    public DataEntityGosuslugiPassport getPassport() {return passport; }
    public void setPassport(DataEntityGosuslugiPassport passport) {this.passport = passport;}
    public boolean hasPassport() {return passport != null; }

    public String getDataProcessingStatus() { return dataProcessingStatus; }
    public boolean hasDataProcessingStatus() { return hasStringValue(dataProcessingStatus); }

}
