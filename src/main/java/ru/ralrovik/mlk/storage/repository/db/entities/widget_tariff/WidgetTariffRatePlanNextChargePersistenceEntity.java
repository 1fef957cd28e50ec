/*
 * Stores the next charge of a tariff rate plan as four strings (title, caption, charge date and
 * price) plus a numeric tariffRatePlanId link. The getters expose these four values read-only
 * through IWidgetTariffRatePlanNextChargePersistenceEntity. The nested Builder fills only the four
 * strings, so a built entity keeps tariffRatePlanId at 0 until it is assigned directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffRatePlanNextChargePersistenceEntity extends BaseDbEntity implements IWidgetTariffRatePlanNextChargePersistenceEntity {

    /**
     * Snake-case counterpart of the tariffRatePlanId field name.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public String title;
    public String caption;
    public String chargeDate;
    public String price;
    /**
     * Left out of equals, hashCode and toString, so two next-charge rows with the same texts under
     * different rate plans compare equal and print the same.
     */
    public long tariffRatePlanId;

    public WidgetTariffRatePlanNextChargePersistenceEntity() {
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getChargeDate() {
        return chargeDate;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance passes this check when compared from this
        // class's side.
        if (!(o instanceof WidgetTariffRatePlanNextChargePersistenceEntity)) return false;
        WidgetTariffRatePlanNextChargePersistenceEntity that = (WidgetTariffRatePlanNextChargePersistenceEntity) o;
        // Only the four strings decide equality; null fields match each other through
        // Objects.equals.
        return Objects.equals(title, that.title) && Objects.equals(caption, that.caption) && Objects.equals(chargeDate, that.chargeDate) && Objects.equals(price, that.price);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal instances get equal hash codes.
        return Objects.hash(title, caption, chargeDate, price);
    }

    @Override
    public String toString() {
        return "WidgetTariffRatePlanNextChargePersistenceEntity{" +
            "title='" + title + '\'' +
            ", caption='" + caption + '\'' +
            ", chargeDate='" + chargeDate + '\'' +
            ", price='" + price + '\'' +
            '}';
    }

    public static final class Builder {
        public String title;
        public String caption;
        public String chargeDate;
        public String price;

        private Builder() {
        }

        public static Builder aWidgetTariffRatePlanNextChargePersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call returns a new entity holding the builder's current strings, so one builder can
         * produce several identical instances.
         */
        public WidgetTariffRatePlanNextChargePersistenceEntity build() {
            WidgetTariffRatePlanNextChargePersistenceEntity widgetTariffRatePlanNextChargePersistenceEntity = new WidgetTariffRatePlanNextChargePersistenceEntity();
            widgetTariffRatePlanNextChargePersistenceEntity.title = title;
            widgetTariffRatePlanNextChargePersistenceEntity.caption = caption;
            widgetTariffRatePlanNextChargePersistenceEntity.chargeDate = chargeDate;
            widgetTariffRatePlanNextChargePersistenceEntity.price = price;
            return widgetTariffRatePlanNextChargePersistenceEntity;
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
