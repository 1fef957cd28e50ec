/*
 * Groups a description text with a list of home-internet options. The class has no setters, so it
 * is built only through the nested Builder. hasDescription and hasOptions route through the Entity
 * helpers hasStringValue and hasListValue.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetOptions implements Entity {
    private String description;
    private List<EntityTariffHomeInternetOption> options;

    public String getDescription() {
        return description;
    }

    public List<EntityTariffHomeInternetOption> getOptions() {
        return options;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public static final class Builder {
        private String description;
        private List<EntityTariffHomeInternetOption> options;

        private Builder() {
        }

        public static Builder anEntityHomeInternetOptions() {
            return new Builder();
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder options(List<EntityTariffHomeInternetOption> options) {
            this.options = options;
            return this;
        }

        /**
         * This stores the same list object the caller passed to options, so later changes to that
         * list appear in the built entity. A builder that was never given a list yields null
         * options.
         */
        public EntityTariffHomeInternetOptions build() {
            EntityTariffHomeInternetOptions entityHomeInternetOptions = new EntityTariffHomeInternetOptions();
            entityHomeInternetOptions.description = this.description;
            entityHomeInternetOptions.options = this.options;
            return entityHomeInternetOptions;
        }
    }
}
