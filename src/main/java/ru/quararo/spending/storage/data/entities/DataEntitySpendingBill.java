/*
 * Holds the spending bill settings from an API response: amounts, an email, the chosen format, the
 * list of offered formats and an activation flag. Getters return fields as stored. Each has-method
 * hands its field to a helper inherited from DataEntityApiResponse, so callers can check presence
 * before reading.
 */
package ru.quararo.spending.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityIdName;

public class DataEntitySpendingBill extends DataEntityApiResponse {

    private String amount;
    private String email;
    private String format;
    private List<DataEntityIdName> formats;
    private String monthlyAmount;
    /**
     * Stored as a Boolean wrapper, so an absent value stays null, and isActivated maps null to
     * false.
     */
    private Boolean activated;

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getFormat() {
        return format;
    }

    public List<DataEntityIdName> getFormats() {
        return formats;
    }

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public boolean hasFormat() {
        return hasStringValue(format);
    }

    public boolean hasFormats() {
        return hasListValue(formats);
    }

    public boolean hasMonthlyAmount() {
        return hasStringValue(monthlyAmount);
    }

    /**
     * Null and false both give false, so this cannot tell an unset flag from an explicit false.
     */
    public boolean isActivated() {
        return activated != null && activated;
    }

    /**
     * Takes a primitive, so once set, the field cannot return to null through this class.
     */
    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormats(List<DataEntityIdName> formats) {
        this.formats = formats;
    }

    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

}
