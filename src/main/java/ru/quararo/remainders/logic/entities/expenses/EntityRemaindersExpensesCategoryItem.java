/*
 * Holds one slice of an expenses breakdown: name, value text, share percentage and colour. It is
 * built through the nested Builder and read-only afterwards. The has* methods treat a zero colour
 * and a zero percent as absent, and use the Entity string helper for name and value.
 */
package ru.quararo.remainders.logic.entities.expenses;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpensesCategoryItem implements Entity {

    private String name;
    private String value;
    private float percent;
    private int color;

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    public String getValue() {
        return value;
    }

    /**
     * A colour of exactly 0 reads as absent, so 0 cannot serve as a real colour for a slice.
     */
    public boolean hasColor() {
        return color != 0;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    /**
     * Exact float comparison: only 0.0 or -0.0 count as no percent, while a small value such as
     * 0.001 counts as present.
     */
    public boolean hasPercent() {
        return percent != 0;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public static final class Builder {
        private String name;
        private int color;
        private float percent;
        private String value;

        /**
         * Private, so anEntityRemaindersExpensesCategoryItem is the only way to start a builder.
         */
        private Builder() {
        }

        public static Builder anEntityRemaindersExpensesCategoryItem() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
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
         * Unset fields stay null, 0 or 0f, which the has* checks then report as absent.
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
