package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityStringPlurals;

/**
 * A line of a TV option's details: a plural title ("N films"), a description and a weight that sorts the lines (heaviest first).
 */
public class EntityTvOptionInfo implements Entity {

    private EntityStringPlurals title;
    private String description;
    private int weight;

    public String getDescription() {
        return description;
    }

    public EntityStringPlurals getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(EntityStringPlurals title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
