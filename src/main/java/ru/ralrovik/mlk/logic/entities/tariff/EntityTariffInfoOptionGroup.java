/*
 * Mutable holder for one group of tariff info options, created either through setters or through
 * the nested Builder. The Builder collects title, text, options and section id, and build then
 * creates a group and passes each value through the public setters, so the result matches a group
 * filled by hand. Readers guard each field with its has* check, which defers to hasStringValue or
 * hasListValue from the entity base.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * A titled group of the tariff's info options (a tile or a tab of them) with an optional section
 * id. Fields may stay null; the has* methods guard reads.
 */
public class EntityTariffInfoOptionGroup implements Entity {

    private String title;
    private String text;
    private List<EntityTariffInfoOption> options;
    private String optionsSectionId;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the stored list reference, so changes made through it show up in this group.
     */
    public List<EntityTariffInfoOption> getOptions() {
        return options;
    }

    public String getOptionsSectionId() {
        return optionsSectionId;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    /**
     * Call this before iterating getOptions, since options stays null when neither setOptions nor
     * the Builder supplied a list.
     */
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasOptionsSectionId() {
        return hasStringValue(optionsSectionId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOptions(List<EntityTariffInfoOption> options) {
        this.options = options;
    }

    public void setOptionsSectionId(String optionsSectionId) {
        this.optionsSectionId = optionsSectionId;
    }

    public static final class Builder {
        private String title;
        private String text;
        private List<EntityTariffInfoOption> options;
        private String optionsSectionId;

        private Builder() {
        }

        public static Builder anEntityTariffInfoOptionGroup() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder options(List<EntityTariffInfoOption> options) {
            this.options = options;
            return this;
        }

        public Builder optionsSectionId(String optionsSectionId) {
            this.optionsSectionId = optionsSectionId;
            return this;
        }

        /**
         * Each build makes a new group but hands over the same options list object, so groups
         * built from one builder share that list.
         */
        public EntityTariffInfoOptionGroup build() {
            EntityTariffInfoOptionGroup group = new EntityTariffInfoOptionGroup();
            group.setTitle(title);
            group.setText(text);
            group.setOptions(options);
            group.setOptionsSectionId(optionsSectionId);
            return group;
        }
    }
}
