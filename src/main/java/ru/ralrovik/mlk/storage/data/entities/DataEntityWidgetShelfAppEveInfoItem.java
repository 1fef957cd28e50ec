/*
 * Carries one info item of the Eve shelf widget as read-only values: a type, texts, an image
 * address, a button name and a list of permission names. Each string's presence check defers to
 * BaseEntity's hasStringValue, and the list's to hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An info item of the Eve shelf widget.
 */
public class DataEntityWidgetShelfAppEveInfoItem extends BaseEntity {

    private String infoType;
    private String title;
    private String caption;
    private String imageUrl;
    private String buttonName;
    /**
     * getShowOnMissingPermissions hands back this field's own reference, so changes made through
     * the returned list are seen by every other reader of this item.
     */
    private List<String> showOnMissingPermissions;

    public String getInfoType() {
        return infoType;
    }

    public boolean hasInfoType() {
        return hasStringValue(infoType);
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getButtonName() {
        return buttonName;
    }

    public boolean hasButtonName() {
        return hasStringValue(buttonName);
    }

    public List<String> getShowOnMissingPermissions() {
        return showOnMissingPermissions;
    }

    /**
     * Unlike a plain null check, this delegates to BaseEntity's hasListValue, so it follows that
     * helper's rule for what counts as present.
     */
    public boolean hasShowOnMissingPermissions() {
        return hasListValue(showOnMissingPermissions);
    }
}
