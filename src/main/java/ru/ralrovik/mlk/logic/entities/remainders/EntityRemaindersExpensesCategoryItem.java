/*
 * Describes one expense category with a name, a color int, a percent share and a display value. It
 * is built through the nested Builder and is read-only afterward.
 */
package ru.ralrovik.mlk.logic.entities.remainders;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpensesCategoryItem implements Entity {

    private String name;
    private int color;
    private float percent;
    private String value;

    public int getColor() {
        return color;
    }

    /**
     * A color of 0 is reported as absent, so a category deliberately given the int 0 looks
     * uncolored to callers that check hasColor.
     */
    public boolean hasColor() {
        return color != 0;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public float getPercent() {
        return percent;
    }

    /**
     * Uses an exact float comparison: 0.0f and -0.0f both count as absent. Any nonzero value
     * counts as present, including tiny ones like 0.001f, and so does NaN.
     */
    public boolean hasPercent() {
        return percent != 0;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public static final class Builder {

        private String name;
        private int color;
        private float percent;
        private String value;

        private Builder() {
        }

        public static Builder anEntityRemaindersExpensesCategoryItem() {
            return new Builder();
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder percent(float percent) {
            this.percent = percent;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        /**
         * Copies the four builder fields into a new item. Unset values stay null or 0 and so fail
         * the has* checks.
         */
        public EntityRemaindersExpensesCategoryItem build() {
            EntityRemaindersExpensesCategoryItem entityRemaindersExpensesCategoryItem = new EntityRemaindersExpensesCategoryItem();
            entityRemaindersExpensesCategoryItem.name = this.name;
            entityRemaindersExpensesCategoryItem.color = this.color;
            entityRemaindersExpensesCategoryItem.percent = this.percent;
            entityRemaindersExpensesCategoryItem.value = this.value;
            return entityRemaindersExpensesCategoryItem;
        }
    }
}
