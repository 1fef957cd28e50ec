/*
 * Pairs an option name with an icon URL string, set once through the nested Builder and read back
 * through getters. Each field has a has-check that routes through Entity.hasStringValue. The class
 * exposes no setters, so a built option cannot change.
 */
package ru.ralrovik.mlk.logic.entities.family;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyOption implements Entity {

    private String optionName;
    private String optionIconUrl;

    public String getOptionName() {
        return optionName;
    }

    /**
     * Reports presence through hasStringValue, so the result follows the Entity rule for strings
     * and not a bare null check.
     */
    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasOptionIconUrl() {
        return hasStringValue(optionIconUrl);
    }

    public String getOptionIconUrl() {
        return optionIconUrl;
    }

    public boolean hasArrayValue(Object[] value) {
        return ru.quararo.components.logic.entities.Entity.super.hasArrayValue(value);
    }

    public boolean hasListValue(List value) {
        return ru.quararo.components.logic.entities.Entity.super.hasListValue(value);
    }

    public int getNotNullValue(Integer value) {
        return ru.quararo.components.logic.entities.Entity.super.getNotNullValue(value);
    }

    public boolean hasStringValue(CharSequence value) {
        return ru.quararo.components.logic.entities.Entity.super.hasStringValue(value);
    }

    /**
     * The private constructor makes anEntityFamilyOption() the single entry point. Its two setters
     * can be called in any order, because each assigns only its own field.
     */
    public static final class Builder {
        private String optionName;
        private String optionIconUrl;

        private Builder() {
        }

        public static Builder anEntityFamilyOption() {
            return new Builder();
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder optionIconUrl(String optionIconUrl) {
            this.optionIconUrl = optionIconUrl;
            return this;
        }

        /**
         * Creates a new option on each call, and a field that was never set stays null in the
         * result.
         */
        public EntityFamilyOption build() {
            EntityFamilyOption entityFamilyOption = new EntityFamilyOption();
            entityFamilyOption.optionName = this.optionName;
            entityFamilyOption.optionIconUrl = this.optionIconUrl;
            return entityFamilyOption;
        }
    }
}
