/*
 * Holds the megapowers limit and the formatted warning for when it is reached. An instance is
 * filled once by the nested Builder, whose build copies both fields into a new object. There are
 * no setters, so values stay fixed after build. hasLimit and hasLimitWarning tell an absent value
 * from a present one.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersSettings implements Entity {

    private Integer limit;
    private Spannable limitWarning;

    public Integer getLimit() {
        return limit;
    }

    public boolean hasLimit() {
        // A null limit means no cap, and the adapter then reports the checked count instead of a
        // remaining count.
        return limit != null;
    }

    public Spannable getLimitWarning() {
        return limitWarning;
    }

    public boolean hasLimitWarning() {
        return hasStringValue(limitWarning);
    }

    public static final class Builder {
        private Integer limit;
        private Spannable limitWarning;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersSettings() {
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

        public EntityTariffMegaPowersSettings build() {
            EntityTariffMegaPowersSettings entityTariffMegaPowersSettings = new EntityTariffMegaPowersSettings();
            entityTariffMegaPowersSettings.limit = limit;
            entityTariffMegaPowersSettings.limitWarning = limitWarning;
            return entityTariffMegaPowersSettings;
        }
    }
}
