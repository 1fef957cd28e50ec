/*
 * An app guide entry with a title, a subtitle and an in-app address, each reported present through
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An item of the app guide.
 */
public class DataEntityAppGuideItem extends BaseEntity {

    private String title;
    private String subtitle;
    /**
     * The in-app address is plain text; nothing here opens or checks it.
     */
    private String inAppUrl;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }
}
