/*
 * A mutable request body that gathers passport fields one setter at a time. Every field is a
 * string, and both dates can be given either as ready text or as an EntityDate. Each EntityDate
 * overload converts its argument and then calls the String setter, so a date is always stored in
 * that one place. Nothing here validates or cross-checks the fields, so the caller decides when
 * they are all filled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

import ru.quararo.components.logic.entities.EntityDate;

/**
 * Body of an identification request: the passport data and the scanned document.
 */
public class DataEntityIdentificationEnsure extends BaseEntity {

    private String fullName;
    private String birthDate;
    private String scannedDocumentId;
    private String series;
    private String number;
    private String issuedBy;
    private String issueId;
    private String issueDate;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public boolean hasBirthDate() {
        return hasStringValue(birthDate);
    }

    /**
     * Stores the text as given, with no format check. The EntityDate overload below also ends up
     * here.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The date goes to the server as dd.MM.yyyy.
     */
    public void setBirthDate(EntityDate birthDate) {
        // A null date becomes a null field instead of a call on null. Both overloads take a
        // reference, so a bare null argument is ambiguous to the compiler and needs a cast.
        setBirthDate(birthDate != null ? birthDate.ddMMyyyy() : null);
    }

    public String getScannedDocumentId() {
        return scannedDocumentId;
    }

    public boolean hasScannedDocumentId() {
        return hasStringValue(scannedDocumentId);
    }

    public void setScannedDocumentId(String scannedDocumentId) {
        this.scannedDocumentId = scannedDocumentId;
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

    public String getIssueId() {
        return issueId;
    }

    public boolean hasIssueId() {
        return hasStringValue(issueId);
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public boolean hasIssueDate() {
        return hasStringValue(issueDate);
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueDate(EntityDate issueDate) {
        setIssueDate(issueDate != null ? issueDate.ddMMyyyy() : null);
    }
}
