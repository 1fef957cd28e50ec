/*
 * Holds the business-account balance as read-only fields, each with a getter and a has-check.
 * String fields are checked through the inherited hasStringValue. The nested corporate-account
 * object, the modal window and the boxed interest value are checked only against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The b2b part of the balance: corporate and personal accounts, limit, text and its modal window.
 */
public class DataEntityBalanceB2b extends BaseEntity {

    private String accessType;
    /**
     * Nested object with its own balance fields; hasBalanceCorpAcc only tests for null, so an
     * object whose own fields are all absent still counts as present.
     */
    private DataEntityBalanceB2bCorpAcc balanceCorpAcc;
    private String balancePersAcc;
    private String limitCorpAcc;
    private String textInfo;
    private String endDate;
    /**
     * Boxed Float, so it is null when absent; unboxing it without first calling hasInterestValue
     * throws NullPointerException.
     */
    private Float interestValue;
    private DataEntityBalanceB2bWindow modalWindow;

    public String getAccessType() {
        return accessType;
    }

    public boolean hasAccessType() {
        return hasStringValue(accessType);
    }

    public DataEntityBalanceB2bCorpAcc getBalanceCorpAcc() {
        return balanceCorpAcc;
    }

    public boolean hasBalanceCorpAcc() {
        return balanceCorpAcc != null;
    }

    public String getBalancePersAcc() {
        return balancePersAcc;
    }

    public boolean hasBalancePersAcc() {
        return hasStringValue(balancePersAcc);
    }

    public String getLimitCorpAcc() {
        return limitCorpAcc;
    }

    public boolean hasLimitCorpAcc() {
        return hasStringValue(limitCorpAcc);
    }

    public String getTextInfo() {
        return textInfo;
    }

    public boolean hasTextInfo() {
        return hasStringValue(textInfo);
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public Float getInterestValue() {
        return interestValue;
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public DataEntityBalanceB2bWindow getModalWindow() {
        return modalWindow;
    }

    public boolean hasModalWindow() {
        return modalWindow != null;
    }
}
