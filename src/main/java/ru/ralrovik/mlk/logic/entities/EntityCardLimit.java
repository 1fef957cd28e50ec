package ru.ralrovik.mlk.logic.entities;

import java.util.List;

/**
 * One card limit (single, day, week or month) as ActionCardLimits computes it: the allowed range
 * (min, max), the card's own bounds (minCard, maxCard), the current value, whether the last change
 * moved it, and the shorter (prev) and longer (next) limits it depends on.
 */
public class EntityCardLimit extends Entity {

    private int min;
    private int max;
    private int minCard;
    private int maxCard;
    private int current;
    private boolean changed;
    private List<EntityCardLimit> prev;
    private List<EntityCardLimit> next;

    public int getCurrent() {
        return current;
    }

    public int getMax() {
        return max;
    }

    public int getMaxCard() {
        return maxCard;
    }

    public int getMin() {
        return min;
    }

    public int getMinCard() {
        return minCard;
    }

    public List<EntityCardLimit> getNext() {
        return next;
    }

    public List<EntityCardLimit> getPrev() {
        return prev;
    }

    public boolean hasNext() {
        return hasListValue(next);
    }

    public boolean hasPrev() {
        return hasListValue(prev);
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMaxCard(int maxCard) {
        this.maxCard = maxCard;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMinCard(int minCard) {
        this.minCard = minCard;
    }

    public void setNext(List<EntityCardLimit> next) {
        this.next = next;
    }

    public void setPrev(List<EntityCardLimit> prev) {
        this.prev = prev;
    }
}
