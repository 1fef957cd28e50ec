/*
 * Holds the result of checking a personal-offer tariff change. An instance gets its ten fields
 * only through the nested Builder, because the class has getters but no setters. Each getter has a
 * matching has-method that says whether the field holds a usable value before it is read. The
 * Builder collects values through chained calls that each return the same Builder, and build()
 * copies every field reference into a new instance. Lists and the map are passed by reference, so
 * changing them after build() also changes what the entity returns.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

/**
 * No constructor is declared, so the implicit public no-argument constructor also exists. An
 * instance made with it outside the Builder keeps every field null, and every null-checked
 * has-method (activation charge, date, info, id-name map) returns false.
 */
public class EntityTariffChangePersonalOfferCheck implements Entity {

    private List<EntityTariffChangeOptionImpl> options;
    private String id;
    /**
     * This is one of three separate enable-option fields, with enableOptionIds and
     * enableOptionIdNames. build() assigns each one on its own, and no code here keeps them
     * consistent with one another.
     */
    private List<IEntityParameter> enableOptions;
    private EntityTariffChangeActivationCharge activationCharge;
    private EntityDate dateFrom;
    private EntityTariffNoticeInfo info;
    private String name;
    private List<String> enableOptionIds;
    private Map<String, String> enableOptionIdNames;
    private String changeErrorMessage;

    public EntityTariffChangeActivationCharge getActivationCharge() {
        return activationCharge;
    }

    public String getChangeErrorMessage() {
        return changeErrorMessage;
    }

    public EntityDate getDateFrom() {
        return dateFrom;
    }

    public Map<String, String> getEnableOptionIdNames() {
        return enableOptionIdNames;
    }

    public List<String> getEnableOptionIds() {
        return enableOptionIds;
    }

    public List<IEntityParameter> getEnableOptions() {
        return enableOptions;
    }

    public String getId() {
        return id;
    }

    public EntityTariffNoticeInfo getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public List<EntityTariffChangeOptionImpl> getOptions() {
        return options;
    }

    /**
     * This is a plain null check, as are hasDateFrom and hasInfo. String and list fields go
     * through the inherited hasStringValue and hasListValue helpers instead.
     */
    public boolean hasActivationCharge() {
        return activationCharge != null;
    }

    public boolean hasChangeErrorMessage() {
        return hasStringValue(changeErrorMessage);
    }

    public boolean hasDateFrom() {
        return dateFrom != null;
    }

    /**
     * The map is checked inline: null and empty both give false, so a map with a single entry is
     * the smallest that gives true.
     */
    public boolean hasEnableOptionIdNames() {
        return enableOptionIdNames != null && !enableOptionIdNames.isEmpty();
    }

    public boolean hasEnableOptionIds() {
        return hasListValue(enableOptionIds);
    }

    public boolean hasEnableOptions() {
        return hasListValue(enableOptions);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasInfo() {
        return info != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    /**
     * One Builder may call build() several times. Each result shares the list and map references
     * the Builder holds at that moment.
     */
    public final static class Builder {
        private List<EntityTariffChangeOptionImpl> options;
        private String id;
        private List<IEntityParameter> enableOptions;
        private EntityTariffChangeActivationCharge activationCharge;
        private EntityDate dateFrom;
        private EntityTariffNoticeInfo info;
        private String name;
        private List<String> enableOptionIds;
        private Map<String, String> enableOptionIdNames;
        private String changeErrorMessage;

        private Builder() {
        }

        /**
         * This is the only way to get a Builder, because the Builder constructor is private.
         */
        public static Builder anEntityTariffChangePersonalOfferCheck() {
            return new Builder();
        }

        public Builder activationCharge(EntityTariffChangeActivationCharge activationCharge) {
            this.activationCharge = activationCharge;
            return this;
        }

        /**
         * Assigns all ten fields directly, which works because a nested class can write the outer
         * class's private fields; any field left unset stays null. A new field needs a line here
         * as well as a Builder setter, or its value never reaches the entity.
         */
        public EntityTariffChangePersonalOfferCheck build() {
            EntityTariffChangePersonalOfferCheck entityTariffChangePersonalOfferCheck = new EntityTariffChangePersonalOfferCheck();
            entityTariffChangePersonalOfferCheck.options = this.options;
            entityTariffChangePersonalOfferCheck.id = this.id;
            entityTariffChangePersonalOfferCheck.enableOptions = this.enableOptions;
            entityTariffChangePersonalOfferCheck.activationCharge = this.activationCharge;
            entityTariffChangePersonalOfferCheck.dateFrom = this.dateFrom;
            entityTariffChangePersonalOfferCheck.info = this.info;
            entityTariffChangePersonalOfferCheck.name = this.name;
            entityTariffChangePersonalOfferCheck.enableOptionIds = this.enableOptionIds;
            entityTariffChangePersonalOfferCheck.enableOptionIdNames = this.enableOptionIdNames;
            entityTariffChangePersonalOfferCheck.changeErrorMessage = this.changeErrorMessage;
            return entityTariffChangePersonalOfferCheck;
        }

        public Builder changeErrorMessage(String changeErrorMessage) {
            this.changeErrorMessage = changeErrorMessage;
            return this;
        }

        public Builder dateFrom(EntityDate dateFrom) {
            this.dateFrom = dateFrom;
            return this;
        }

        public Builder enableOptionIdNames(Map<String, String> enableOptionIdNames) {
            this.enableOptionIdNames = enableOptionIdNames;
            return this;
        }

        public Builder enableOptionIds(List<String> enableOptionIds) {
            this.enableOptionIds = enableOptionIds;
            return this;
        }

        public Builder enableOptions(List<IEntityParameter> enableOptions) {
            this.enableOptions = enableOptions;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder info(EntityTariffNoticeInfo info) {
            this.info = info;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder options(List<EntityTariffChangeOptionImpl> options) {
            this.options = options;
            return this;
        }
    }
}
