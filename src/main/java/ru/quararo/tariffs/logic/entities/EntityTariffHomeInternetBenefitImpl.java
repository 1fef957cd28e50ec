/*
 * Carries one home internet benefit: a title and an icon URL, each with a getter, a setter and a
 * presence check through hasStringValue. Its Builder, obtained only through
 * anEntityTariffHomeInternetBenefitImpl, collects both values and fills a new instance through the
 * setters. The additional benefits entity keeps its list of these and copies them into its own
 * internal list.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;

public class EntityTariffHomeInternetBenefitImpl implements Entity,
        EntityTariffHomeInternetBenefit {

    private String title;
    private String iconUrl;

    @Override public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override public String getIconUrl() {
        return iconUrl;
    }

    @Override public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public static final class Builder {
        private String title;
        private String iconUrl;

        private Builder() {
        }

        public static Builder anEntityTariffHomeInternetBenefitImpl() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Values never set go in as null. The result stays mutable afterwards through its public
         * setters.
         */
        public EntityTariffHomeInternetBenefitImpl build() {
            EntityTariffHomeInternetBenefitImpl entityTariffHomeInternetBenefit = new EntityTariffHomeInternetBenefitImpl();
            entityTariffHomeInternetBenefit.setTitle(title);
            entityTariffHomeInternetBenefit.setIconUrl(iconUrl);
            return entityTariffHomeInternetBenefit;
        }
    }
}
