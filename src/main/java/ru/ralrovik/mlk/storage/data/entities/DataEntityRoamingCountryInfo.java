/*
 * Describes one info entry for a roaming country: an info type, a closable flag, a description, a
 * caption, a caption URL and an in-app URL. Each string has a presence check through the inherited
 * string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryInfo extends BaseEntity {

    private String infoType;
    /**
     * Read through canClose(), which shares the field's name; Java keeps field and method names
     * apart, so this is legal. It defaults to false when never written and has no presence check.
     */
    private boolean canClose;
    private String description;
    private String caption;
    private String captionUrl;
    private String inAppUrl;

    public String getInfoType() {
        return infoType;
    }

    public boolean hasInfoType() {
        return hasStringValue(infoType);
    }

    public boolean canClose() {
        return canClose;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public String getCaptionUrl() {
        return captionUrl;
    }

    public boolean hasCaptionUrl() {
        return hasStringValue(captionUrl);
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }
}
