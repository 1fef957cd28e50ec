/*
 * A mutable request body filled through setters: amount, number, payload and account type. The
 * amount is kept as a string, so no numeric formatting or range check happens here. The payload
 * has a setter but no getter, and the account type has no presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a Google Pay payment request.
 */
public class DataEntityGooglePayPayment extends BaseEntity {

    private String amount;
    private String msisdn;
    private String googlePayPayload;
    private String accountType;

    public String getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setGooglePayPayload(String googlePayPayload) {
        this.googlePayPayload = googlePayPayload;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
