package ru.ralrovik.mlk.logic.entities;

/**
 * An integer range (an amount or a number of days) with inclusive bounds, as the server gives it.
 */
public class EntityRange extends Entity {

    private int min;
    private int max;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
