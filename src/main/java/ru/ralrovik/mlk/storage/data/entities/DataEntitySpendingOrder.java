/*
 * Carries a spending report order: the date range, the e-mail address and format it is sent in,
 * and a check-mode flag, each settable and readable. The string parts have presence checks through
 * the base class's hasStringValue, while the flag is a primitive boolean with no such check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An order of a spending report: the period, the e-mail and format it is sent in, and whether only the price is checked.
 */
public class DataEntitySpendingOrder extends BaseEntity {

    /**
     * Dates are kept as plain strings, and nothing here parses them or compares dateFrom with
     * dateTo.
     */
    private String dateFrom;
    private String dateTo;
    private String email;
    private String format;
    /**
     * Primitive, so it is false until setCheckMode(true) is called and is never absent.
     */
    private boolean checkMode;

    public String getDateFrom() {
        return dateFrom;
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getEmail() {
        return email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFormat() {
        return format;
    }

    public boolean hasFormat() {
        return hasStringValue(format);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }
}
