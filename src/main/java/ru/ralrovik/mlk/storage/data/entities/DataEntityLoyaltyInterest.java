/*
 * Describes one loyalty interest as read-only data: a numeric id, a name, an image and a selected
 * flag.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyInterest extends BaseEntity {

    private Integer id;
    private String name;
    private String image;
    private boolean selectedInterest;

    public Integer getId() {
        return id;
    }

    /**
     * This is a plain null check, so an id of 0 still counts as present; the string fields use the
     * inherited hasStringValue instead.
     */
    public boolean hasId() {
        return id != null;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getImage() {
        return image;
    }

    public boolean hasImage() {
        return hasStringValue(image);
    }

    public boolean isSelectedInterest() {
        return selectedInterest;
    }

}
