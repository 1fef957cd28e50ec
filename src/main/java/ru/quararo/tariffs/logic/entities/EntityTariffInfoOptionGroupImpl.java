/*
 * Holds one group of tariff info options, a title, a text, an options-section id and the list of
 * options, with getters, presence checks through the Entity helpers, setters and a Builder. The
 * Builder collects values, and build() passes them through this class's public setters onto a new
 * instance, so any logic added to a setter also runs for built objects. References, including the
 * options list, are stored as given.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;

public class EntityTariffInfoOptionGroupImpl implements Entity, EntityTariffInfoOptionGroup {

    private String title;
    private String text;
    private List<EntityTariffInfoOption> options;
    private String optionsSectionId;

    /*Getters*/
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<EntityTariffInfoOption> getOptions() {
        return options;
    }

    @Override
    public String getOptionsSectionId() {
        return optionsSectionId;
    }

    /*Has*/
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    /**
     * Delegates to hasListValue, so the group's own view of whether it has options comes from that
     * helper, not from a direct null or size test.
     */
    @Override
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasOptionsSectionId() {
        return hasStringValue(optionsSectionId);
    }

    /*Setters*/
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

    /**
     * The constructor is private; instances come only from anEntityTariffInfoOptionGroup().
     */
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
         * Unlike the other Builders, this one fills the new object through its setters rather than
         * by writing fields, so all four values pass through the same entry points as code that
         * uses the setters directly.
         */
        public EntityTariffInfoOptionGroupImpl build() {
            EntityTariffInfoOptionGroupImpl entityTariffInfoOptionGroup = new EntityTariffInfoOptionGroupImpl();
            entityTariffInfoOptionGroup.setTitle(title);
            entityTariffInfoOptionGroup.setText(text);
            entityTariffInfoOptionGroup.setOptions(options);
            entityTariffInfoOptionGroup.setOptionsSectionId(optionsSectionId);
            return entityTariffInfoOptionGroup;
        }
    }
}
