/*
 * One interest as received from the API, with its id, name, image and whether it is already
 * selected; the has-methods test whether each value is present.
 */
package ru.quararo.interests.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityInterest extends BaseEntity {

    private Integer id;
    private String name;
    private String image;
    /**
     * Being a primitive, this reads as false when no value was set.
     */
    private boolean selectedInterest;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectedInterest() {
        return selectedInterest;
    }

    /**
     * The id is an Integer, so a missing id shows up as null and is detected here.
     */
    public boolean hasId() {
        return id != null;
    }

    public boolean hasImage() {
        return hasStringValue(image);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
