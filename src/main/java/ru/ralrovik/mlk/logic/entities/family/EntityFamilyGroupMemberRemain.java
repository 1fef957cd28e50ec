/*
 * Holds one remains entry of a family group member, built once through its Builder and read
 * through getters, with no setters afterwards. The string fields are tested for presence through
 * Entity.hasStringValue. The int and boolean fields have no has-check and read as 0 or false when
 * the builder never set them.
 */
package ru.ralrovik.mlk.logic.entities.family;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyGroupMemberRemain implements Entity {

    private String validTill;
    private boolean unlim;
    /**
     * An int with no presence check, so an entry built without captionRes reports 0.
     */
    private int captionRes;
    /**
     * Defaults to 0 when the builder never sets it, so such entries all share the same order
     * value.
     */
    private int order;
    private String value;
    private String type;
    private String measureUnit;

    public int getCaptionRes() {
        return captionRes;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public String getType() {
        return type;
    }

    public boolean hasType(String type) {
        return hasStringValue(this.type);
    }

    public boolean hasMeasureUnit(String type) {
        return hasStringValue(measureUnit);
    }

    public String getValidTill() {
        return validTill;
    }

    /**
     * Returns the stored flag without a get or is prefix; it is false unless the builder was given
     * unlim(true).
     */
    public boolean unlim() {
        return unlim;
    }

    public boolean hasValidTill(String type) {
        return hasStringValue(validTill);
    }

    public boolean hasValue(String type) {
        return hasStringValue(value);
    }

    /**
     * Forwards to the Entity default through Entity.super, so its result is whatever the interface
     * implementation returns.
     */
    public int getNotNullValue(Integer value) {
        return ru.quararo.components.logic.entities.Entity.super.getNotNullValue(value);
    }

    public boolean hasStringValue(CharSequence value) {
        return ru.quararo.components.logic.entities.Entity.super.hasStringValue(value);
    }

    public String getValue() {
        return value;
    }

    public boolean hasListValue(List value) {
        return ru.quararo.components.logic.entities.Entity.super.hasListValue(value);
    }

    public int getOrder() {
        return order;
    }

    public boolean hasArrayValue(Object[] value) {
        return ru.quararo.components.logic.entities.Entity.super.hasArrayValue(value);
    }

    /**
     * Obtained only through anEntityFamilyGroupMemberRemain(), because the constructor is private.
     * Chained setters overwrite earlier values, so the last call for a field wins.
     */
    public static final class Builder {

        private String validTill;
        private boolean unlim;
        private int captionRes;
        private int order;
        private String value;
        private String type;
        private String measureUnit;

        private Builder() {
        }

        public static Builder anEntityFamilyGroupMemberRemain() {
            return new Builder();
        }

        public Builder validTill(String validTill) {
            this.validTill = validTill;
            return this;
        }

        public Builder unlim(boolean unlim) {
            this.unlim = unlim;
            return this;
        }

        public Builder captionRes(int captionRes) {
            this.captionRes = captionRes;
            return this;
        }

        public Builder order(int order) {
            this.order = order;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder measureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
            return this;
        }

        /**
         * Produces a new entry on each call from the builder's current values, leaving unset
         * strings null, numbers 0 and unlim false.
         */
        public EntityFamilyGroupMemberRemain build() {
            EntityFamilyGroupMemberRemain entityFamilyGroupMemberRemain = new EntityFamilyGroupMemberRemain();
            entityFamilyGroupMemberRemain.validTill = this.validTill;
            entityFamilyGroupMemberRemain.unlim = this.unlim;
            entityFamilyGroupMemberRemain.captionRes = this.captionRes;
            entityFamilyGroupMemberRemain.order = this.order;
            entityFamilyGroupMemberRemain.value = this.value;
            entityFamilyGroupMemberRemain.type = this.type;
            entityFamilyGroupMemberRemain.measureUnit = this.measureUnit;
            return entityFamilyGroupMemberRemain;
        }
    }
}
