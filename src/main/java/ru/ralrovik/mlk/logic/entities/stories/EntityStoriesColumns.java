/*
 * Holds two integers, a column count and a border value, which are set and read through plain
 * accessors with no validation.
 */
package ru.ralrovik.mlk.logic.entities.stories;

import ru.quararo.components.logic.entities.Entity;

public class EntityStoriesColumns implements Entity {

    private int realBorder;

    private int columns;

    public int getRealBorder() {
        return realBorder;
    }

    public void setRealBorder(int realBorder) {
        this.realBorder = realBorder;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

}
