/*
 * Keeps the window text and a button's name and address as read-only strings, each with a
 * has-check delegated to the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The modal window of the b2b balance: its text and button.
 */
public class DataEntityBalanceB2bWindow extends BaseEntity {

    private String textInfo;
    private String buttonName;
    /**
     * Stored as a plain string; nothing here parses it or checks it as an address.
     */
    private String buttonUrl;

    public String getTextInfo() {
        return textInfo;
    }

    public boolean hasTextInfo() {
        return hasStringValue(textInfo);
    }

    public String getButtonName() {
        return buttonName;
    }

    public boolean hasButtonName() {
        return hasStringValue(buttonName);
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }
}
