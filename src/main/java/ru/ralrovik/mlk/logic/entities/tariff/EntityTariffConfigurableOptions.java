/*
 * Holds one configurable option of a tariff: its id, name, price, an additional measure, a
 * footnote, extra properties as a string, a status, and whether it is added. Every field has a
 * public setter, so the entity stays mutable after the nested Builder creates it. Builder.build
 * routes each value through those setters, so anything a setter does also applies while building.
 * String fields are checked with Entity's hasStringValue, while price is checked only against
 * null.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.quararo.components.logic.entities.Entity;

public class EntityTariffConfigurableOptions implements Entity {

    private String optionId;
    private String name;
    /**
     * The price uses the concrete implementation class from the tariffs library rather than an
     * interface, so builders and setters must supply that class.
     */
    private EntityTariffRatePlanPriceImpl price;
    private String additionalMeasure;
    private String footnote;
    private String addProperties;
    private String status;
    /**
     * This field is primitive, so it stays false when neither the setter nor the builder sets it,
     * and it has no has* check.
     */
    private boolean isAdded;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public EntityTariffRatePlanPriceImpl getPrice() {
        return price;
    }

    public void setPrice(EntityTariffRatePlanPriceImpl price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public String getAdditionalMeasure() {
        return additionalMeasure;
    }

    public void setAdditionalMeasure(String additionalMeasure) {
        this.additionalMeasure = additionalMeasure;
    }

    public boolean hasAdditionalMeasure() {
        return hasStringValue(additionalMeasure);
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getAddProperties() {
        return addProperties;
    }

    public void setAddProperties(String addProperties) {
        this.addProperties = addProperties;
    }

    public boolean hasAddProperties() {
        return hasStringValue(addProperties);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setIsAdded(boolean added) {
        isAdded = added;
    }

    /**
     * No constructor is declared, so Java supplies a public default one. A builder can therefore
     * be created with new as well as through anEntityTariffConfigurableOptions.
     */
    public static final class Builder {
        private String optionId;
        private String name;
        private EntityTariffRatePlanPriceImpl price;
        private String additionalMeasure;
        private String footnote;
        private String addProperties;
        private String status;
        private boolean isAdded;

        public static Builder anEntityTariffConfigurableOptions() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder price(EntityTariffRatePlanPriceImpl price) {
            this.price = price;
            return this;
        }

        public Builder additionalMeasure(String additionalMeasure) {
            this.additionalMeasure = additionalMeasure;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder addProperties(String addProperties) {
            this.addProperties = addProperties;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder isAdded(boolean isAdded) {
            this.isAdded = isAdded;
            return this;
        }

        /**
         * Every value goes through a setter rather than a direct field write. A builder with
         * nothing set produces null in every object field and false in isAdded.
         */
        public EntityTariffConfigurableOptions build() {
            EntityTariffConfigurableOptions entityTariffConfigurableOptions = new EntityTariffConfigurableOptions();
            entityTariffConfigurableOptions.setOptionId(optionId);
            entityTariffConfigurableOptions.setName(name);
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
