package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

/**
 * Settings of a spending report order: the email it goes to, the range of dates it may cover,
 * and, once chosen, its file format and the price per month.
 */
public class EntitySpendingSettings extends Entity {

    private String email;
    private Date minDate;
    private Date maxDate;
    private String format;
    private String price;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
