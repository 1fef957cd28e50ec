/*
 * Entity for an informational block on a country screen, with a caption, a caption link, a
 * description, an in-app link, an info type string and a closable flag.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryInfo extends BaseEntity {

    /**
     * A primitive boolean, so it reads false whenever it was never assigned. There is no has check
     * to tell a missing value from false, and canClose returns it as is.
     */
    private boolean canClose;
    private String caption;
    private String captionUrl;
    private String description;
    private String inAppUrl;
    private String infoType;

    public boolean canClose() {
        return canClose;
    }

    public String getCaption() {
        return caption;
    }

    public String getCaptionUrl() {
        return captionUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public String getInfoType() {
        return infoType;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasCaptionUrl() {
        return hasStringValue(captionUrl);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasInfoType() {
        return hasStringValue(infoType);
    }
}
