/*
 * Mutable holder for one number offered for connection, filled through setters and read through
 * getters. It keeps a raw form of the number beside the display form, so each use can read the
 * form it needs.
 */
package ru.quararo.additionalNumbers.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A number offered for connection: id, formatted and raw number, and whether it is selected.
 */
public class EntityAdditionalNumbersAvailableItem implements Entity {

    private String id;
    private String number;
    private String numberRaw;
    /**
     * Starts false until setSelected is called. Nothing here keeps a single item selected across a
     * list.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberRaw() {
        return numberRaw;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberRaw(String numberRaw) {
        this.numberRaw = numberRaw;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
