package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

/**
 * A bank card typed in by the user for one payment: number, expiry date and CVV, as the card
 * form reads them.
 */
public class EntityCardNew extends Entity {

    private String number;
    private Date expireDate;
    private String cvv;

    public EntityCardNew(String number, Date expireDate, String cvv) {
        this.number = number;
        this.expireDate = expireDate;
        this.cvv = cvv;
    }

    public String getCvv() {
        return cvv;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }
}
