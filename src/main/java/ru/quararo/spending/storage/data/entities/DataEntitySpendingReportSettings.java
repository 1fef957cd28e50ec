/*
 * Holds the limits and defaults for asking for a spending report: an amount, an email, minimum and
 * maximum dates with their defaults, and a maximum span in months. The string fields have
 * has-methods that delegate to inherited hasStringValue; the two int fields have none.
 */
package ru.quararo.spending.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingReportSettings extends DataEntityApiResponse {

    /**
     * A primitive int with no has-method, so an unset value reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int amount;
    private String email;
    /**
     * The date bounds are plain strings, so nothing here checks their format or that the minimum
     * comes before the maximum.
     */
    private String maxDate;
    private String maxDefaultDate;
    /**
     * Like amount, this defaults to 0 when unset, so a caller that compares a requested span
     * against it gets 0 as the bound.
     */
    private int maxMonthDuration;
    private String minDate;
    private String minDefaultDate;

    public int getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public String getMaxDefaultDate() {
        return maxDefaultDate;
    }

    public int getMaxMonthDuration() {
        return maxMonthDuration;
    }

    public String getMinDate() {
        return minDate;
    }

    public String getMinDefaultDate() {
        return minDefaultDate;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public boolean hasMaxDate() {
        return hasStringValue(maxDate);
    }

    public boolean hasMaxDefaultDate() {
        return hasStringValue(maxDefaultDate);
    }

    public boolean hasMinDate() {
        return hasStringValue(minDate);
    }

    public boolean hasMinDefaultDate() {
        return hasStringValue(minDefaultDate);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public void setMaxDefaultDate(String maxDefaultDate) {
        this.maxDefaultDate = maxDefaultDate;
    }

    public void setMaxMonthDuration(int maxMonthDuration) {
        this.maxMonthDuration = maxMonthDuration;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setMinDefaultDate(String minDefaultDate) {
        this.minDefaultDate = minDefaultDate;
    }
}
