/*
 * Settings response for a spending bill: whether it is activated, the chosen format with the list
 * of available formats, an email, and two amounts kept as strings. Every field has a getter and a
 * setter. The strings and the list have has-checks, while activation is read through isActivated.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityIdName;

public class DataEntitySpendingBill extends DataEntityApiResponse {

    /**
     * Boxed Boolean so that a missing value can be held; isActivated reads null as false.
     */
    private Boolean activated;
    private String format;
    private List<DataEntityIdName> formats;
    private String email;
    /**
     * Both amounts are strings, not numbers, and no arithmetic is done on them in this class.
     */
    private String monthlyAmount;
    private String amount;

    public boolean isActivated() {
        // The null guard runs before auto-unboxing: null gives false, TRUE gives true and FALSE
        // gives false. Without the guard, unboxing null would throw NullPointerException.
        return activated != null && activated;
    }

    /**
     * Takes a primitive, so this setter can never put the field back to null.
     */
    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean hasFormat() {
        return hasStringValue(format);
    }

    public List<DataEntityIdName> getFormats() {
        return formats;
    }

    public void setFormats(List<DataEntityIdName> formats) {
        this.formats = formats;
    }

    public boolean hasFormats() {
        return hasListValue(formats);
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

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public boolean hasMonthlyAmount() {
        return hasStringValue(monthlyAmount);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }
}
