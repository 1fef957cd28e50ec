/*
 * A mutable holder for a roaming savings block: a title and icon, a banner title and subtitle, and
 * a list of savings options. Unlike the other entities it has no builder. Callers fill it through
 * setters, and every field stays null until it is set.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingSavings implements Entity {
    private String title;
    private String iconUrl;
    private String bannerTitle;
    private String bannerSubtitle;
    private List<EntityRoamingSavingsOption> options;

    public String getBannerSubtitle() {
        return bannerSubtitle;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<EntityRoamingSavingsOption> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBannerSubtitle() {
        return hasStringValue(bannerSubtitle);
    }

    public boolean hasBannerTitle() {
        return hasStringValue(bannerTitle);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * Delegates to the Entity helper hasListValue, so presence of options follows that helper's
     * rule.
     */
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setBannerSubtitle(String bannerSubtitle) {
        this.bannerSubtitle = bannerSubtitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Keeps the given list reference, so the caller and this entity share it.
     */
    public void setOptions(List<EntityRoamingSavingsOption> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
