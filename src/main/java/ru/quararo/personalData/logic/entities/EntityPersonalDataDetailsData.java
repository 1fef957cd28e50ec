/*
 * Mutable set of personal and identity-document strings for one person, with a getter, a has-check
 * and a setter for each field. Values are kept exactly as given: dates, codes and addresses are
 * not parsed or validated. Every has-method delegates to the inherited hasStringValue, so callers
 * can test each field before reading it.
 */
package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * The personal data shown on the details screen, each field as the server gives it.
 */
public class EntityPersonalDataDetailsData implements Entity {

    /**
     * The three name parts are stored separately; nothing here joins them into a full name.
     */
    private String surname;
    private String name;
    private String patronymic;
    /**
     * The birth date is a raw string; its format is whatever the setter received.
     */
    private String birthDate;
    private String birthPlace;
    private String nationality;
    private String registrationAddress;
    private String email;
    /**
     * Identity document fields: name, series, number, issuer, issuer code, issue date and
     * validity. Each is independent, so one can be present while another is absent.
     */
    private String documentName;
    private String documentSeries;
    private String documentNumber;
    private String documentIssuedBy;
    private String documentIssuedByCode;
    /**
     * The issue date and validity period stay raw strings and are neither compared nor parsed in
     * this class.
     */
    private String documentIssuedAt;
    private String documentValidFor;

    /**
     * Getters return the stored value, which is null until set; check the matching has-method
     * first when absence matters.
     */
    public String getSurname() {
        return surname;
    }

    /**
     * Same delegation as every has-method here; the result depends only on hasStringValue.
     */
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

    public String getBirthPlace() {
        return birthPlace;
    }

    public boolean hasBirthPlace() {
        return hasStringValue(birthPlace);
    }

    /**
     * Nationality is kept as given and is not mapped to a code.
     */
    public String getNationality() {
        return nationality;
    }

    public boolean hasNationality() {
        return hasStringValue(nationality);
    }

    /**
     * The address is one string and is not split into parts.
     */
    public String getRegistrationAddress() {
        return registrationAddress;
    }

    public boolean hasRegistrationAddress() {
        return hasStringValue(registrationAddress);
    }

    /**
     * Email is stored without checks; no format test happens here.
     */
    public String getEmail() {
        return email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public String getDocumentName() {
        return documentName;
    }

    public boolean hasDocumentName() {
        return hasStringValue(documentName);
    }

    public String getDocumentSeries() {
        return documentSeries;
    }

    public boolean hasDocumentSeries() {
        return hasStringValue(documentSeries);
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public boolean hasDocumentNumber() {
        return hasStringValue(documentNumber);
    }

    public String getDocumentIssuedBy() {
        return documentIssuedBy;
    }

    public boolean hasDocumentIssuedBy() {
        return hasStringValue(documentIssuedBy);
    }

    /**
     * The issuer code is a string, so leading zeros and separators survive.
     */
    public String getDocumentIssuedByCode() {
        return documentIssuedByCode;
    }

    public boolean hasDocumentIssuedByCode() {
        return hasStringValue(documentIssuedByCode);
    }

    public String getDocumentIssuedAt() {
        return documentIssuedAt;
    }

    public boolean hasDocumentIssuedAt() {
        return hasStringValue(documentIssuedAt);
    }

    public String getDocumentValidFor() {
        return documentValidFor;
    }

    public boolean hasDocumentValidFor() {
        return hasStringValue(documentValidFor);
    }

    /**
     * Setters accept any value, including null, and overwrite the previous one without checks.
     */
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

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRegistrationAddress(String registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentSeries(String documentSeries) {
        this.documentSeries = documentSeries;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentIssuedBy(String documentIssuedBy) {
        this.documentIssuedBy = documentIssuedBy;
    }

    public void setDocumentIssuedByCode(String documentIssuedByCode) {
        this.documentIssuedByCode = documentIssuedByCode;
    }

    public void setDocumentIssuedAt(String documentIssuedAt) {
        this.documentIssuedAt = documentIssuedAt;
    }

    public void setDocumentValidFor(String documentValidFor) {
        this.documentValidFor = documentValidFor;
    }
}
