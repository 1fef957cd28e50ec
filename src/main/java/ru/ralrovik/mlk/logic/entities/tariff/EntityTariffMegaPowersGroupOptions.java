/*
 * Groups several tariff MegaPowers options under a type code, title and description. The options
 * list is stored by reference, both by setOptions and by the nested Builder, so the list handed in
 * is the one later returned by getOptions. hasOptions delegates to hasListValue from Entity, and
 * the string fields use hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersGroupOptions implements Entity {

    private String type;
    private String title;
    private String description;
    /**
     * Holds the caller's list directly; adding to or removing from that list elsewhere changes
     * what getOptions returns.
     */
    private List<EntityTariffMegaPowersOption> options;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<EntityTariffMegaPowersOption> getOptions() {
        return options;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * Uses hasListValue rather than a null check, so whether an empty list counts as present
     * follows that helper's rule.
     */
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOptions(List<EntityTariffMegaPowersOption> options) {
        this.options = options;
    }

    public static final class Builder {

        private String type;
        private String title;
        private String description;
        /**
         * Unlike the other staged fields this one is public, so code holding a builder can assign
         * it directly as well as through options().
         */
        public List<EntityTariffMegaPowersOption> options;

        private Builder() {
        }

        /**
         * Despite its name this factory returns a builder for the group, not for a single option.
         */
        public static EntityTariffMegaPowersGroupOptions.Builder anEntityTariffMegaPowersOption() {
            return new EntityTariffMegaPowersGroupOptions.Builder();
        }

        public EntityTariffMegaPowersGroupOptions.Builder type(String type) {
            this.type = type;
            return this;
        }

        public EntityTariffMegaPowersGroupOptions.Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffMegaPowersGroupOptions.Builder description(String description) {
            this.description = description;
            return this;
        }

        public EntityTariffMegaPowersGroupOptions.Builder options(List<EntityTariffMegaPowersOption> options) {
            this.options = options;
            return this;
        }

        public EntityTariffMegaPowersGroupOptions build() {
            EntityTariffMegaPowersGroupOptions options = new EntityTariffMegaPowersGroupOptions();
            options.type = type;
            options.title = title;
            options.description = description;
            // this.options is qualified because the local variable named options, the new entity,
            // shadows the builder's field here.
            options.options = this.options;
            return options;
        }
    }
}
