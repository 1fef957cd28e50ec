package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A loyalty interests subcategory shown as a bubble: id, name and the id of its icon.
 */
public class EntityLoyaltyInterestsSubcategory implements Entity {

    private Integer id;
    private String name;
    private Integer imageId;

    public Integer getId() {
        return id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public boolean hasImageId() {
        return imageId != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
