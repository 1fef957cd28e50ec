/*
 * Teleport passport data: issue date, issuer id and issuer name, number and series as strings,
 * plus a trusted flag. String presence goes through the inherited hasStringValue helper, and each
 * setter stores its argument unchanged.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTeleportPassport extends BaseEntity {

    private String issueDate;
    private String issueId;
    private String issuedBy;
    private String number;
    private String series;
    /**
     * Defaults to false, but setTrusted takes a boxed Boolean and can store null.
     */
    private Boolean trusted = false;

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getNumber() {
        return number;
    }

    public String getSeries() {
        return series;
    }

    public boolean hasIssueDate() {
        return hasStringValue(issueDate);
    }

    public boolean hasIssueId() {
        return hasStringValue(issueId);
    }

    public boolean hasIssuedBy() {
        return hasStringValue(issuedBy);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }

    /**
     * Returns the boxed field directly, so a caller that unboxes it gets a NullPointerException if
     * null was set.
     */
    public Boolean isTrusted() {
        return trusted;
    }

    public void setIssueDate(String date) {
        issueDate = date;
    }

    public void setIssueId(String id) {
        issueId = id;
    }

    public void setIssuedBy(String by) {
        issuedBy = by;
    }

    public void setNumber(String nu) {
        number = nu;
    }

    public void setSeries(String sr) {
        series = sr;
    }

    public void setTrusted(Boolean value) {
        trusted = value;
    }
}
