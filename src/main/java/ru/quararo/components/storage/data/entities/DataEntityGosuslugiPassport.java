/*
 * Read-only passport record with issuer, issuer id, issue date, number and series strings, each
 * paired with a has-check through hasStringValue. There are no setters, so the values can only
 * come from how the entity is filled elsewhere, and callers should test with the has-methods
 * before they read.
 */
package ru.quararo.components.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityGosuslugiPassport extends BaseEntity {
    private String issueId;
    private String issuedBy;
    private String issueDate;
    private String number;
    private String series;

    /**
     * The getter is named getIssueBy but returns the issuedBy field.
     */
    public String getIssueBy() {
        return issuedBy;
    }

    public String getIssueId() {
        return issueId;
    }

    /**
     * Returns the issueDate field despite the getIssuedDate name.
     */
    public String getIssuedDate() {
        return issueDate;
    }

    public String getNumber() {
        return number;
    }

    public String getSeries() {
        return series;
    }

    public boolean hasIssueBy() {
        return hasStringValue(issuedBy);
    }

    public boolean hasIssueId() {
        return hasStringValue(issueId);
    }

    public boolean hasIssuedDate() {
        return hasStringValue(issueDate);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }
}
