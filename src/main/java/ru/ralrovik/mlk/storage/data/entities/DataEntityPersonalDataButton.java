/*
 * Holds a button label and an in-app link for a personal-data notification.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPersonalDataButton extends BaseEntity {

    private String urlText;
    private String inAppUrl;

    public String getInAppUrl() {
        return inAppUrl;
    }

    public String getUrlText() {
        return urlText;
    }

    /**
     * Uses the inherited hasStringValue check instead of a plain null test, so any value that
     * check rejects counts as absent.
     */
    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasUrlText() {
        return hasStringValue(urlText);
    }

    public void setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }
}
