/*
 * Holds a type label, a display value and an int color, set only by the nested Builder, since the
 * class has getters but no setters. A caller gets a Builder from anEntityFamilyBalance, chains
 * type, value and color in any order, then calls build, which copies the three staged values into
 * a fresh instance. hasType and hasValue report presence through the inherited hasStringValue
 * check.
 */
package ru.ralrovik.mlk.logic.entities.family;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyBalance implements Entity {

    private String
            type,
            value;
    /**
     * Stays 0 when the builder's color method is never called, because int fields default to zero.
     */
    private int color;

    public int getColor() {
        return color;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public final static class Builder {

        private String type;
        private String value;
        private int color;

        private Builder() {}

        public static Builder anEntityFamilyBalance() {
            return new Builder();
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public EntityFamilyBalance build() {
            EntityFamilyBalance entity = new EntityFamilyBalance();
            entity.type = type;
            entity.value = value;
            entity.color = color;
            return entity;
        }
    }
}
