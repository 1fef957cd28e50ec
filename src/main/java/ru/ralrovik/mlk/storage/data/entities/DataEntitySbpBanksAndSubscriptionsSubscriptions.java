/*
 * Holds one SBP subscription as five strings: its id, bank name, logo address, creation date and
 * hint. Every field has a getter and a has-check, and none has a setter, so the object is only
 * read once built.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A SBP subscription (a bank linked for top-ups).
 */
public class DataEntitySbpBanksAndSubscriptionsSubscriptions extends BaseEntity {

    private String id;
    private String bankName;
    private String logoURL;
    private String createDate;
    private String hint;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getBankName() {
        return bankName;
    }

    public boolean hasBankName() {
        return hasStringValue(bankName);
    }

    public String getLogoURL() {
        return logoURL;
    }

    public boolean hasLogoURL() {
        return hasStringValue(logoURL);
    }

    /**
     * The creation date stays a string; nothing in the class parses or formats it.
     */
    public String getCreateDate() {
        return createDate;
    }

    public boolean hasCreateDate() {
        return hasStringValue(createDate);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }
}
