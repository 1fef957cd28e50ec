/*
 * Mutable holder for one roaming savings option, filled through its setters and read through its
 * getters. There is no constructor with arguments, so every String field starts as null and both
 * flags start false until set. The two flags are stored separately and neither setter touches the
 * other. hasUrl lets callers test the link before they use getUrl.
 */
package ru.quararo.roaming.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A roaming option that saves money: its id, texts, link, and whether it is on and can be
 * switched.
 */
public class EntityRoamingSavingsOption implements Entity {

    private String optionId;
    private String title;
    private String subTitle;
    private String url;
    private boolean available;
    private boolean enabled;

    public String getOptionId() {
        return optionId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only the inherited hasStringValue check decides the answer; getUrl returns the stored value
     * unchanged either way.
     */
    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
