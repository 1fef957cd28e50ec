/*
 * Holds one configurable tariff option as a mutable entity: plain text attributes, an added flag,
 * and two nested objects for benefits and price. Every value can be read and written through
 * public accessors. Text fields report presence through hasStringValue from Entity, and the nested
 * objects count as present when not null. The Builder gathers values in its own fields and hands
 * them to a new entity through the setters only when build() runs, so nothing reaches an entity
 * before that call.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanPrice;

public class EntityTariffConfigurableOptionsImpl implements Entity,
        EntityTariffConfigurableOptions {

    private String optionId;
    private String type;
    private String link;
    private String name;
    private String footnote;
    private String addProperties;
    private String additionalMeasure;
    private String status;
    /**
     * A primitive boolean, so an option that never had setIsAdded called reads false; it has no
     * has-check because it has no unset state.
     */
    private boolean isAdded;
    /**
     * Held as the concrete benefits class, and getAdditionalBenefits returns that class too, so
     * callers inside this package get the Impl methods without a cast.
     */
    private EntityTariffHomeInternetAdditionalBenefitsImpl additionalBenefits;
    /**
     * Typed as the interface, so setPrice takes any EntityTariffRatePlanPrice, while the Builder's
     * price() takes only the Impl type.
     */
    private EntityTariffRatePlanPrice price;

    @Override public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    @Override public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override public String getName() {
        return name;
    }

    @Override public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override public EntityTariffHomeInternetAdditionalBenefitsImpl getAdditionalBenefits() {
        return additionalBenefits;
    }

    /**
     * Null check only: a benefits object with no title and no entries still makes this return
     * true.
     */
    @Override public boolean hasAdditionalBenefits() {
        return additionalBenefits != null;
    }

    public void setAdditionalBenefits(EntityTariffHomeInternetAdditionalBenefitsImpl additionalBenefits) {
        this.additionalBenefits = additionalBenefits;
    }

    @Override public EntityTariffRatePlanPrice getPrice() {
        return price;
    }

    /**
     * Same null-only rule as hasAdditionalBenefits; what the price object contains is not looked
     * at.
     */
    @Override public boolean hasPrice() {
        return price != null;
    }

    public void setPrice(EntityTariffRatePlanPrice price) {
        this.price = price;
    }

    @Override public String getAdditionalMeasure() {
        return additionalMeasure;
    }

    public boolean hasAdditionalMeasure() {
        return hasStringValue(additionalMeasure);
    }

    public void setAdditionalMeasure(String additionalMeasure) {
        this.additionalMeasure = additionalMeasure;
    }

    @Override public String getFootnote() {
        return footnote;
    }

    @Override public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    @Override public String getAddProperties() {
        return addProperties;
    }

    public boolean hasAddProperties() {
        return hasStringValue(addProperties);
    }

    public void setAddProperties(String addProperties) {
        this.addProperties = addProperties;
    }

    @Override public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override public boolean isAdded() {
        return isAdded;
    }

    /**
     * Builder.build calls this setter by its name setIsAdded, so renaming it means changing build
     * as well.
     */
    public void setIsAdded(boolean added) {
        isAdded = added;
    }

    /**
     * With no explicit constructor the Builder can be made with new as well as through
     * anEntityTariffConfigurableOptions. Each field starts as null or false and keeps that value
     * unless its method is called.
     */
    public final static class Builder {
        private String optionId;
        private String type;
        private String link;
        private String name;
        private String addProperties;
        private String footnote;
        private String additionalMeasure;
        private String status;
        private boolean isAdded;
        private EntityTariffHomeInternetAdditionalBenefitsImpl additionalBenefits;
        /**
         * Narrower than the entity's own price field: only EntityTariffRatePlanPriceImpl can be
         * passed in through price().
         */
        private EntityTariffRatePlanPriceImpl price;

        public static Builder anEntityTariffConfigurableOptions() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder addProperties(String addProperties){
            this.addProperties = addProperties;
            return this;

        }

        public Builder footnote(String footnote){
            this.footnote = footnote;
            return this;
        }

        public Builder additionalBenefits(EntityTariffHomeInternetAdditionalBenefitsImpl additionalBenefits) {
            this.additionalBenefits = additionalBenefits;
            return this;
        }

        public Builder price(EntityTariffRatePlanPriceImpl value) {
            this.price = value;
            return this;
        }

        public Builder additionalMeasure(String additionalMeasure) {
            this.additionalMeasure = additionalMeasure;
            return this;
        }

        public Builder status(String value) {
            this.status = value;
            return this;
        }

        public Builder isAdded(boolean isAdded) {
            this.isAdded = isAdded;
            return this;
        }

        /**
         * Makes a new entity on each call and passes every collected value through the public
         * setters. Two build() calls therefore give two entities that share the same benefits and
         * price instances. Each setter only assigns, so the order of these calls does not change
         * the result.
         */
        public EntityTariffConfigurableOptionsImpl build() {
            EntityTariffConfigurableOptionsImpl entityTariffConfigurableOptions = new EntityTariffConfigurableOptionsImpl();
            entityTariffConfigurableOptions.setOptionId(optionId);
            entityTariffConfigurableOptions.setType(type);
            entityTariffConfigurableOptions.setLink(link);
            entityTariffConfigurableOptions.setName(name);
            entityTariffConfigurableOptions.setAdditionalBenefits(additionalBenefits);
            entityTariffConfigurableOptions.setPrice(price);
            entityTariffConfigurableOptions.setAdditionalMeasure(additionalMeasure);
            entityTariffConfigurableOptions.setFootnote(footnote);
            entityTariffConfigurableOptions.setAddProperties(addProperties);
            entityTariffConfigurableOptions.setStatus(status);
            entityTariffConfigurableOptions.setIsAdded(isAdded);
            return entityTariffConfigurableOptions;
        }
    }
}
