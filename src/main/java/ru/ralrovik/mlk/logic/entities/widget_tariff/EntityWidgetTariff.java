/*
 * Holds a tariff as shown in a widget: its rate plan, mega powers, name, charge, id and config, a
 * text for when there is no rate plan, and a monthly total. There are no setters, so the fields
 * are filled only by the nested Builder's build and read through getters paired with has checks.
 * Object fields are tested with a plain null check, while text fields go through hasStringValue
 * from Entity. Two methods classify the tariff by comparing the config type to fixed strings.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowers;

public class EntityWidgetTariff implements Entity {

    private EntityTariffRatePlanImpl ratePlan;
    private EntityTariffMegaPowers megaPowers;
    private String name;
    private String charge;
    private String id;
    /**
     * Drives isConfigB2bManage and isConfigB2cConstructor3; when it is null, both return false.
     */
    private EntityTariffConfig config;
    private String noRatePlanDescription;
    private String totalMonthlyValue;
    /**
     * The stored widget tariff holds no banner, so this stays null and hasBanner() false.
     */
    private EntityBannerImpl banner;

    public EntityBannerImpl getBanner() {
        return banner;
    }

    public boolean hasBanner() {
        return banner != null;
    }

    public String getCharge() {
        return charge;
    }

    public EntityTariffConfig getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public EntityTariffMegaPowers getMegaPowers() {
        return megaPowers;
    }

    public String getName() {
        return name;
    }

    public String getNoRatePlanDescription() {
        return noRatePlanDescription;
    }

    public EntityTariffRatePlanImpl getRatePlan() {
        return ratePlan;
    }

    public String getTotalMonthlyValue() {
        return totalMonthlyValue;
    }

    public boolean hasCharge() {
        return hasStringValue(charge);
    }

    /**
     * Checks hasConfig first, so a missing config gives false instead of a NullPointerException.
     * Calling equals on the constant also keeps a null type from throwing, so a config with type
     * null gives false.
     */
    public boolean isConfigB2bManage() {
        return hasConfig() && "B2B_MANAGE_2_0".equals(config.getType());
    }

    /**
     * Follows the same null-guarded pattern as isConfigB2bManage, with its own type string.
     */
    public boolean isConfigB2cConstructor3() {
        return hasConfig() && "B2C_TURN_ON_3_0_CONSTRUCTOR".equals(config.getType());
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasConfig() {
        return config != null;
    }

    public boolean hasMegaPowers() {
        return megaPowers != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasNoRatePlanDescription() {
        return hasStringValue(noRatePlanDescription);
    }

    public boolean hasRatePlan() {
        return ratePlan != null;
    }

    public boolean hastTotalMonthlyValue() {
        return hasStringValue(totalMonthlyValue);
    }

    /**
     * Holds every field except banner. Its constructor is private, so callers begin with
     * anEntityWidgetTariff and chain setters that each return the same Builder.
     */
    public static final class Builder {
        private EntityTariffRatePlanImpl ratePlan;
        private EntityTariffMegaPowers megaPowers;
        private String name;
        private String charge;
        private String id;
        private EntityTariffConfig config;
        private String noRatePlanDescription;
        private String totalMonthlyValue;

        private Builder() {
        }

        public static Builder anEntityWidgetTariff() {
            return new Builder();
        }

        /**
         * Creates a new entity on each call and copies eight fields by reference. Any setter that
         * is not called leaves its field null, and for object fields the matching has method then
         * returns false.
         */
        public EntityWidgetTariff build() {
            EntityWidgetTariff entityWidgetTariff = new EntityWidgetTariff();
            entityWidgetTariff.ratePlan = this.ratePlan;
            entityWidgetTariff.megaPowers = this.megaPowers;
            entityWidgetTariff.name = this.name;
            entityWidgetTariff.charge = this.charge;
            entityWidgetTariff.id = this.id;
            entityWidgetTariff.config = this.config;
            entityWidgetTariff.noRatePlanDescription = this.noRatePlanDescription;
            entityWidgetTariff.totalMonthlyValue = this.totalMonthlyValue;
            return entityWidgetTariff;
        }

        public Builder charge(String charge) {
            this.charge = charge;
            return this;
        }

        public Builder config(EntityTariffConfig config) {
            this.config = config;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder megaPowers(EntityTariffMegaPowers megaPowers) {
            this.megaPowers = megaPowers;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder noRatePlanDescription(String noRatePlanDescription) {
            this.noRatePlanDescription = noRatePlanDescription;
            return this;
        }

        public Builder ratePlan(EntityTariffRatePlanImpl ratePlan) {
            this.ratePlan = ratePlan;
            return this;
        }

        public Builder totalMonthlyValue(String totalMonthlyValue) {
            this.totalMonthlyValue = totalMonthlyValue;
            return this;
        }
    }
}
