/*
 * Read-only record of an upcoming tariff charge: title, caption, charge date and price, all kept
 * as ready text. There are no setters, so the nested Builder is the only way to fill the fields,
 * and its build copies the four values into a new instance each time. Each has method reports the
 * presence of one text field through the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffNextCharge implements Entity {

    private String title;
    private String caption;
    private String chargeDate;
    private String price;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    /**
     * The date is stored as text exactly as it was given to the builder; no parsing or formatting
     * happens here.
     */
    public String getChargeDate() {
        return chargeDate;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public String getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public static final class Builder {
        private String title;
        private String caption;
        private String chargeDate;
        private String price;

        private Builder() {
        }

        /**
         * The private constructor leaves this factory as the only entry point.
         */
        public static Builder anEntityTariffNextCharge() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public EntityTariffNextCharge build() {
            EntityTariffNextCharge entityTariffNextCharge = new EntityTariffNextCharge();
            entityTariffNextCharge.title = this.title;
            entityTariffNextCharge.caption = this.caption;
            entityTariffNextCharge.chargeDate = this.chargeDate;
            entityTariffNextCharge.price = this.price;
            return entityTariffNextCharge;
        }
    }
}
