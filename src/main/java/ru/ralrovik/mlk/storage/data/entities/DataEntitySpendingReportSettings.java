package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingReportSettings extends DataEntityApiResponse {

    /**
     * A primitive int with no has-check: an unset value reads as 0 and can't be told apart from a
     * real 0.
     */
    private int amount;
    private String email;
    /**
     * Same for maxMonthDuration: 0 is both the default and a possible value.
     */
    private int maxMonthDuration;
    /**
     * Date bounds are plain strings. Nothing here checks that minDate precedes maxDate or that the
     * defaults lie inside them.
     */
    private String maxDate;
    private String maxDefaultDate;
    private String minDate;
    private String minDefaultDate;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public int getMaxMonthDuration() {
        return maxMonthDuration;
    }

    public void setMaxMonthDuration(int maxMonthDuration) {
        this.maxMonthDuration = maxMonthDuration;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public boolean hasMaxDate() {
        return hasStringValue(maxDate);
    }

    public String getMaxDefaultDate() {
        return maxDefaultDate;
    }

    public void setMaxDefaultDate(String maxDefaultDate) {
        this.maxDefaultDate = maxDefaultDate;
    }

    public boolean hasMaxDefaultDate() {
        return hasStringValue(maxDefaultDate);
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public boolean hasMinDate() {
        return hasStringValue(minDate);
    }

    public String getMinDefaultDate() {
        return minDefaultDate;
    }

    public void setMinDefaultDate(String minDefaultDate) {
        this.minDefaultDate = minDefaultDate;
    }

    public boolean hasMinDefaultDate() {
        return hasStringValue(minDefaultDate);
    }
}
