/*
 * Describes one banner by id, type, style, image, place and screen strings, plus a list of actions
 * and a content object. String fields use the inherited hasStringValue, the list uses hasListValue
 * and the content is checked against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A banner: where and how it shows, its content and its actions.
 */
public class DataEntityBanner extends BaseEntity {

    /**
     * Kept as a string; nothing here checks it for uniqueness.
     */
    private String bannerId;
    private String type;
    private String style;
    private String imageUrl;
    private String place;
    private String screen;
    /**
     * The getter returns this list itself, so changes made through it change the banner.
     */
    private List<DataEntityBannerAction> actions;
    /**
     * hasContent tests only for null, not whether the content holds any values.
     */
    private DataEntityBannerContent content;

    public String getBannerId() {
        return bannerId;
    }

    public boolean hasBannerId() {
        return hasStringValue(bannerId);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getStyle() {
        return style;
    }

    public boolean hasStyle() {
        return hasStringValue(style);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getPlace() {
        return place;
    }

    public boolean hasPlace() {
        return hasStringValue(place);
    }

    public String getScreen() {
        return screen;
    }

    public boolean hasScreen() {
        return hasStringValue(screen);
    }

    public List<DataEntityBannerAction> getActions() {
        return actions;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    public DataEntityBannerContent getContent() {
        return content;
    }

    public boolean hasContent() {
        return content != null;
    }
}
