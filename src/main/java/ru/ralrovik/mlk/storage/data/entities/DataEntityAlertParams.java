/*
 * Optional link and message data of an alert. Each string has its own has-method based on
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The params block of an alert: link texts and addresses, amount, message id and tab.
 */
public class DataEntityAlertParams extends BaseEntity {

    private String urlText;
    /**
     * inAPPUrl and URLforinApp are separate fields with separate getters, and neither falls back
     * to the other.
     */
    private String inAPPUrl;
    private String URLforinApp;
    private String messageId;
    /**
     * The amount stays a string as received and is not parsed here.
     */
    private String amount;
    private String shortText;
    /**
     * The tab is kept as raw text, and nothing here checks it against known tabs.
     */
    private String tab;

    public String getUrlText() {
        return urlText;
    }

    public boolean hasUrlText() {
        return hasStringValue(urlText);
    }

    public String getInAPPUrl() {
        return inAPPUrl;
    }

    public boolean hasInAPPUrl() {
        return hasStringValue(inAPPUrl);
    }

    public String getURLforinApp() {
        return URLforinApp;
    }

    public boolean hasURLforinApp() {
        return hasStringValue(URLforinApp);
    }

    public String getMessageId() {
        return messageId;
    }

    public boolean hasMessageId() {
        return hasStringValue(messageId);
    }

    public String getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }

    public String getShortText() {
        return shortText;
    }

    public boolean hasShortText() {
        return hasStringValue(shortText);
    }

    public String getTab() {
        return tab;
    }

    public boolean hasTab() {
        return hasStringValue(tab);
    }
}
