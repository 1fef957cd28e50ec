/*
 * Holds the call history block of the assistant widget as read-only values: five strings and a
 * count of new calls. Each string getter has a matching has method that defers to BaseEntity's
 * hasStringValue, and nothing in the class assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The call history block of the assistant widget.
 */
public class DataEntityWidgetShelfAppEveCallHistory extends BaseEntity {

    private String title;
    private String caption;
    private String bannerUrl;
    private String imageUrl;
    private String inAppUrl;
    /**
     * Boxed Integer, so an absent count stays null, while hasNewCallsCount is true for any set
     * value, including 0.
     */
    private Integer newCallsCount;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    /**
     * Returns the raw field, which may be null; callers test it themselves because there is no
     * presence method for it.
     */
    public String getInAppUrl() {
        return inAppUrl;
    }

    public Integer getNewCallsCount() {
        return newCallsCount;
    }

    public boolean hasNewCallsCount() {
        return newCallsCount != null;
    }
}
