/*
 * Holds one info entry for the main response: a caption, title, description, color, image URL, an
 * info-type string and a list of permission strings. Each field has a getter and a has-check, and
 * the class has no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveMainInfo extends BaseEntity {

    private String caption;
    private String color;
    private String description;
    private String imageUrl;
    /**
     * The info type is kept as a free string. This class defines no set of allowed types, so any
     * comparison against particular values has to happen outside it.
     */
    private String infoType;
    /**
     * The list holds plain strings rather than entities. hasShowOnMissingPermissions reports only
     * whether the list has content, through hasListValue.
     */
    private List<String> showOnMissingPermissions;
    private String title;

    public String getCaption() {
        return caption;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfoType() {
        return infoType;
    }

    public List<String> getShowOnMissingPermissions() {
        return showOnMissingPermissions;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasInfoType() {
        return hasStringValue(infoType);
    }

    public boolean hasShowOnMissingPermissions() {
        return hasListValue(showOnMissingPermissions);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

}
