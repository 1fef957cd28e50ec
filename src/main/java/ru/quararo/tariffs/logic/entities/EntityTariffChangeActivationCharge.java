/*
 * Carries the activation charge shown for a tariff change: a title, a description, a price text, a
 * main parameter, and three lists of price components, additional options and additional charges.
 * Setters exist only for price, mainInfo, priceComponents and additionalOptions, so only the
 * nested Builder fills description, title and additionalCharges. Callers check each part with its
 * has* method before reading it. Strings and lists use the inherited helpers, and mainInfo uses a
 * null check.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class EntityTariffChangeActivationCharge extends BaseEntity {

    private String description;
    private String title;
    private String price;
    private EntityTariffChangeParam mainInfo;
    private List<EntityTariffChangeParam> priceComponents;
    private List<EntityTariffChangeParam> additionalOptions;
    /**
     * Unlike the two EntityTariffChangeParam lists, this list is typed as IEntityParameter, so it
     * can hold EntityTariffChangeAdditionalChargeParameter items.
     */
    private List<IEntityParameter> additionalCharges;

    public List<IEntityParameter> getAdditionalCharges() {
        return additionalCharges;
    }

    public List<EntityTariffChangeParam> getAdditionalOptions() {
        return additionalOptions;
    }

    public String getDescription() {
        return description;
    }

    public EntityTariffChangeParam getMainInfo() {
        return mainInfo;
    }

    public String getPrice() {
        return price;
    }

    public List<EntityTariffChangeParam> getPriceComponents() {
        return priceComponents;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasAdditionalCharges() {
        return hasListValue(additionalCharges);
    }

    public boolean hasAdditionalOptions() {
        return hasListValue(additionalOptions);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasMainInfo() {
        return mainInfo != null;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasPriceComponents() {
        return hasListValue(priceComponents);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Only these four fields can change after construction; an entity built without a title,
     * description or additional charges cannot gain them later.
     */
    public void setAdditionalOptions(List<EntityTariffChangeParam> additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public void setMainInfo(EntityTariffChangeParam mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceComponents(List<EntityTariffChangeParam> priceComponents) {
        this.priceComponents = priceComponents;
    }

    /**
     * Final, with a private constructor, so the static factory is the only way to get one.
     */
    public static final class Builder {
        private String description;
        private EntityTariffChangeParam mainInfo;
        private List<EntityTariffChangeParam> priceComponents;
        private List<EntityTariffChangeParam> additionalOptions;
        private List<IEntityParameter> additionalCharges;
        private String title;
        private String price;

        private Builder() {
        }

        public static Builder anEntityTariffChangeActivationCharge() {
            return new Builder();
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder mainInfo(EntityTariffChangeParam mainInfo) {
            this.mainInfo = mainInfo;
            return this;
        }

        public Builder priceComponents(List<EntityTariffChangeParam> priceComponents) {
            this.priceComponents = priceComponents;
            return this;
        }

        public Builder additionalOptions(List<EntityTariffChangeParam> additionalOptions) {
            this.additionalOptions = additionalOptions;
            return this;
        }

        public Builder additionalCharges(List<IEntityParameter> additionalCharges) {
            this.additionalCharges = additionalCharges;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        /**
         * Copies every builder field onto a new entity through direct field access, with null
         * where a field was never set. The builder keeps its values, so a second build call gives
         * another entity that shares the same list references.
         */
        public EntityTariffChangeActivationCharge build() {
            EntityTariffChangeActivationCharge entityTariffChangeActivationCharge = new EntityTariffChangeActivationCharge();
            entityTariffChangeActivationCharge.price = this.price;
            entityTariffChangeActivationCharge.mainInfo = this.mainInfo;
            entityTariffChangeActivationCharge.priceComponents = this.priceComponents;
            entityTariffChangeActivationCharge.additionalOptions = this.additionalOptions;
            entityTariffChangeActivationCharge.additionalCharges = this.additionalCharges;
            entityTariffChangeActivationCharge.description = this.description;
            entityTariffChangeActivationCharge.title = this.title;
            return entityTariffChangeActivationCharge;
        }
    }
}
