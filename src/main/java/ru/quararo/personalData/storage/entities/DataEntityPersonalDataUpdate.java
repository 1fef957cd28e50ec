/*
 * Request body assembled field by field through setters before the personal data check or update
 * call. There are no getters, so nothing in this class reads the values back. Plain strings cover
 * the names, e-mail, birth date and birth place, while nationality, registration address and
 * identification document are nested objects built by their own constructors.
 */
package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of the personal data check and update requests. Dates are "yyyy-MM-dd"; parts left unset
 * are not sent.
 */
public class DataEntityPersonalDataUpdate extends BaseEntity {

    private String surname;
    private String name;
    private String patronymic;
    /**
     * Kept as a string, so the caller must format the date before setting it.
     */
    private String birthDate;
    private String email;
    private String birthPlace;
    private DataEntityPersonalDataUpdateNationalityInfo nationalityInfo;
    private DataEntityPersonalDataUpdateRegistrationAddress registrationAddress;
    private DataEntityPersonalDataUpdateIdentificationDocument identificationDocument;

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setNationalityInfo(DataEntityPersonalDataUpdateNationalityInfo nationalityInfo) {
        this.nationalityInfo = nationalityInfo;
    }

    public void setRegistrationAddress(DataEntityPersonalDataUpdateRegistrationAddress registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    /**
     * Takes an already built document, since that class fixes its fields in its constructor.
     */
    public void setIdentificationDocument(DataEntityPersonalDataUpdateIdentificationDocument identificationDocument) {
        this.identificationDocument = identificationDocument;
    }
}
