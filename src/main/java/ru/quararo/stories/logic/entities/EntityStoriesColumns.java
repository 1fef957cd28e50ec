/*
 * Carries the result of the column calculation: how many columns fit and the border width computed
 * for that count.
 */
package ru.quararo.stories.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityStoriesColumns implements Entity {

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
