/*
 * Holds a person's details as shown on the personal-details screen: name parts, birth data, email,
 * and nested objects for nationality, registration address and identity document. Strings are
 * tested with the inherited hasStringValue helper and nested objects with a plain null test, so a
 * nested object counts as present even when its own fields are empty. The nested types resolve to
 * the imported personal-data classes, which shadow same-named classes in this package. No setters
 * are declared.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocument;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsNationalityInfo;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsRegistrationAddress;

public class DataEntityPersonalDetailsData extends BaseEntity {

    /**
     * Surname, name and patronymic stay separate strings; nothing here combines them into a full
     * name.
     */
    private String surname;
    private String name;
    private String patronymic;
    private String birthDate;
    private DataEntityPersonalDetailsNationalityInfo nationalityInfo;
    private String birthPlace;
    private DataEntityPersonalDetailsRegistrationAddress registrationAddress;
    private String email;
    private DataEntityPersonalDetailsIdentificationDocument identificationDocument;

    public String getSurname() {
        return surname;
    }

    public boolean hasSurname() {
        return hasStringValue(surname);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getPatronymic() {
        return patronymic;
    }

    public boolean hasPatronymic() {
        return hasStringValue(patronymic);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    public DataEntityPersonalDetailsNationalityInfo getNationalityInfo() {
        return nationalityInfo;
    }

    /**
     * Only a null test, so the nested object's own fields still need their own checks before use.
     */
    public boolean hasNationalityInfo() {
        return nationalityInfo != null;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    public DataEntityPersonalDetailsRegistrationAddress getRegistrationAddress() {
        return registrationAddress;
    }

    public boolean hasRegistrationAddress() {
        return registrationAddress != null;
    }

    public String getEmail() {
        return email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public DataEntityPersonalDetailsIdentificationDocument getIdentificationDocument() {
        return identificationDocument;
    }

    public boolean hasIdentificationDocument() {
        return identificationDocument != null;
    }
}
