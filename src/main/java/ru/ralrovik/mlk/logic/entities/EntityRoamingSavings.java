/*
 * Holds the data for a roaming savings block: a title, an icon URL, a banner title and subtitle,
 * and a list of savings options. Each field has a plain getter and setter, plus a has-check that
 * callers can use before reading it. String checks go through the inherited hasStringValue and the
 * options check goes through hasListValue.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.roaming.logic.entities.EntityRoamingSavingsOption;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingSavings implements Entity {

    private String title;
    private String iconUrl;
    private String bannerTitle;
    private String bannerSubtitle;
    /**
     * Starts as null, so getOptions returns null until setOptions is called, and hasOptions is the
     * check to use before reading the list.
     */
    private List<EntityRoamingSavingsOption> options;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public boolean hasBannerTitle() {
        return hasStringValue(bannerTitle);
    }

    public String getBannerSubtitle() {
        return bannerSubtitle;
    }

    public void setBannerSubtitle(String bannerSubtitle) {
        this.bannerSubtitle = bannerSubtitle;
    }

    public boolean hasBannerSubtitle() {
        return hasStringValue(bannerSubtitle);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public List<EntityRoamingSavingsOption> getOptions() {
        return options;
    }

    public void setOptions(List<EntityRoamingSavingsOption> options) {
        this.options = options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }
}
