/*
 * Holds a column count and a real border value as a mutable Entity with plain getters and setters.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityStoriesColumns extends Entity {

    private int columns;
    private int realBorder;

    public int getColumns() {
        return columns;
    }

    public int getRealBorder() {
        return realBorder;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setRealBorder(int realBorder) {
        this.realBorder = realBorder;
    }
}
