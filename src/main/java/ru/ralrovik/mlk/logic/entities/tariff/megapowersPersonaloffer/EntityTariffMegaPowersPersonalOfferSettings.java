/*
 * Holds an optional limit and an optional styled warning text for a personal offer. Both are set
 * only through the nested Builder, which writes the private fields directly because the class has
 * no setters. limit is boxed, so null means absent, and that is exactly what hasLimit tests.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferSettings implements Entity {

    private Integer limit;
    private Spannable limitWarning;

    public Integer getLimit() {
        return limit;
    }

    public Spannable getLimitWarning() {
        return limitWarning;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    /**
     * limitWarning is an Android Spannable, which is a CharSequence, and it goes to the same
     * hasStringValue check used for plain strings.
     */
    public boolean hasLimitWarning() {
        return hasStringValue(limitWarning);
    }

    public static final class Builder {
        private Integer limit;
        private Spannable limitWarning;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferSettings() {
            return new Builder();
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder limitWarning(Spannable limitWarning) {
            this.limitWarning = limitWarning;
            return this;
        }

        public EntityTariffMegaPowersPersonalOfferSettings build() {
            EntityTariffMegaPowersPersonalOfferSettings entityTariffMegaPowersPersonalOfferSettings = new EntityTariffMegaPowersPersonalOfferSettings();
            entityTariffMegaPowersPersonalOfferSettings.limit = this.limit;
            entityTariffMegaPowersPersonalOfferSettings.limitWarning = this.limitWarning;
            return entityTariffMegaPowersPersonalOfferSettings;
        }
    }
}
