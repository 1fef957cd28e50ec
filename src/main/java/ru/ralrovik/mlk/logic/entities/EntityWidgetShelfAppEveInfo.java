/*
 * Holds the content of an informational card on the widget shelf: a title, a caption, an image
 * link, a button label, an info type string and an array of permission scheme strings. All fields
 * are set through plain setters. The string fields are tested through the Entity interface's
 * hasStringValue, while the array has its own null check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppEveInfo implements Entity {
    private String title;
    private String caption;
    private String imageUrl;
    private String buttonName;
    private String infoType;
    private String[] permissionsSchemes;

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

    /**
     * Returns the stored array itself, so writes into the returned array change this entity's
     * contents.
     */
    public String[] getPermissionsSchemes() {
        return permissionsSchemes;
    }

    /**
     * Checks only for null, so an empty array counts as present: hasPermissionsSchemes() returns
     * true for new String[0].
     */
    public boolean hasPermissionsSchemes() {
        return permissionsSchemes != null;
    }

    public String getInfoType() {
        return infoType;
    }

    public boolean hasInfoType() {
        return hasStringValue(infoType);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     * Stores the caller's array reference as is, so the caller and this entity share the same
     * array afterwards.
     */
    public void setPermissionsSchemes(String[] permissionsSchemes) {
        this.permissionsSchemes = permissionsSchemes;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }
}
