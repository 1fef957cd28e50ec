/*
 * Holds preformatted display values for an active promised payment: an amount as an EntityString,
 * and a date, expiry date and expiry time as plain strings. The amount's presence is a null check,
 * while the three strings use the Entity helper hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityPromisedActiveVirtualPayment implements Entity {

    /**
     * Unlike the other fields, this is an EntityString. hasFormattedAmount only checks the
     * reference, so it reports true for any non-null value.
     */
    private EntityString formattedAmount;
    private String formattedDate;
    private String formattedExpDate;
    private String formattedExpTime;

    public EntityString getFormattedAmount() {
        return formattedAmount;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getFormattedExpDate() {
        return formattedExpDate;
    }

    public String getFormattedExpTime() {
        return formattedExpTime;
    }

    public boolean hasFormattedAmount() {
        return formattedAmount != null;
    }

    public boolean hasFormattedDate() {
        return hasStringValue(formattedDate);
    }

    public boolean hasFormattedExpDate() {
        return hasStringValue(formattedExpDate);
    }

    public boolean hasFormattedExpTime() {
        return hasStringValue(formattedExpTime);
    }

    public void setFormattedAmount(EntityString formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    /**
     * No parsing happens here; the string is kept exactly as given.
     */
    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setFormattedExpDate(String formattedExpDate) {
        this.formattedExpDate = formattedExpDate;
    }

    public void setFormattedExpTime(String formattedExpTime) {
        this.formattedExpTime = formattedExpTime;
    }
}
