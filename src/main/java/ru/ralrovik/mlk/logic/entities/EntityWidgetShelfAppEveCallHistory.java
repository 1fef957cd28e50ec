/*
 * Holds the values for a call-history card on the widget shelf: a title, a caption, banner and
 * image links, an in-app link and a count of new calls. Every field is set through a plain setter.
 * Each string has a matching has-method that goes through the Entity interface's hasStringValue
 * check, while the call count uses a plain null test.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppEveCallHistory implements Entity {
    private String title;
    private String caption;
    private String bannerUrl;
    /**
     * A boxed Integer, so null means the count is absent, which is kept separate from a count of
     * zero.
     */
    private Integer newCallsCount;
    private String imageUrl;
    private String inAppUrl;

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

    public Integer getNewCallsCount() {
        return newCallsCount;
    }

    /**
     * Only a null check: a count of 0 returns true here, unlike the string fields, which go
     * through hasStringValue.
     */
    public boolean hasNewCallsCount() {
        return newCallsCount != null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setNewCallsCount(Integer newCallsCount) {
        this.newCallsCount = newCallsCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;
    }
}
