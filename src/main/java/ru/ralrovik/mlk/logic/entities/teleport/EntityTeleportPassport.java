/*
 * Carries passport details for the teleport flow as plain mutable fields: a trusted flag, number,
 * series, issue id, issuer, and the issue date kept both as a raw string and as a Date. Each
 * string field has a has* check that delegates to the Entity string test, while the Date check is
 * a plain null test. Getters return the fields as stored, so callers should check presence before
 * reading.
 */
package ru.ralrovik.mlk.logic.entities.teleport;

import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTeleportPassport implements Entity {

    private boolean trusted;
    private String number;
    private String series;
    private String issueId;
    private String issuedBy;
    private String issuedDateRaw;
    /**
     * Kept apart from issuedDateRaw, and nothing in this class derives one from the other, so
     * whoever fills the object must set both if both are needed.
     */
    private Date issuedDateFormatted;

    /**
     * These overrides forward to the Entity interface defaults unchanged.
     */
    @Override
    public boolean hasArrayValue(Object[] array) {
        return Entity.super.hasArrayValue(array);
    }

    @Override
    public boolean hasListValue(List list) {
        return Entity.super.hasListValue(list);
    }

    @Override
    public boolean hasStringValue(CharSequence value) {
        return Entity.super.hasStringValue(value);
    }

    @Override
    public int getNotNullValue(Integer value) {
        return Entity.super.getNotNullValue(value);
    }

    /**
     * Reads false when setTrusted was never called.
     */
    public boolean isTrusted() {
        return trusted;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public String getSeries() {
        return series;
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }

    public String getIssueId() {
        return issueId;
    }

    public boolean hasIssueId() {
        return hasStringValue(issueId);
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public boolean hasIssuedBy() {
        return hasStringValue(issuedBy);
    }

    public String getIssuedDateRaw() {
        return issuedDateRaw;
    }

    public boolean hasIssuedDateRaw() {
        return hasStringValue(issuedDateRaw);
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this entity.
     */
    public Date getIssuedDateFormatted() {
        return issuedDateFormatted;
    }

    /**
     * Unlike the string checks, this is only a null test.
     */
    public boolean hasIssuedDateFormatted() {
        return issuedDateFormatted != null;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public void setIssuedDateRaw(String issuedDateRaw) {
        this.issuedDateRaw = issuedDateRaw;
    }

    public void setIssuedDateFormatted(Date issuedDateFormatted) {
        this.issuedDateFormatted = issuedDateFormatted;
    }
}
