/*
 * Holds the FAQ block of a personal offer: a heading plus a list of detail entries, filled in
 * through the nested Builder's setters. hasTitle and hasDetails defer to Entity's hasStringValue
 * and hasListValue, so callers test them before rendering either part.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferFaq implements Entity {

    private String title;
    private List<EntityTariffMegaPowersPersonalOfferFaqDetail> details;

    public String getTitle() {
        return title;
    }

    public List<EntityTariffMegaPowersPersonalOfferFaqDetail> getDetails() {
        return details;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasDetails() {
        return hasListValue(details);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getDetails.
     */
    public void setDetails(List<EntityTariffMegaPowersPersonalOfferFaqDetail> details) {
        this.details = details;
    }

    public static final class Builder {
        private String title;
        private List<EntityTariffMegaPowersPersonalOfferFaqDetail> details;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferFaq() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder details(List<EntityTariffMegaPowersPersonalOfferFaqDetail> details) {
            this.details = details;
            return this;
        }

        /**
         * Each call yields a fresh entity; values never passed stay null.
         */
        public EntityTariffMegaPowersPersonalOfferFaq build() {
            EntityTariffMegaPowersPersonalOfferFaq entityTariffMegaPowersPersonalOfferFaq = new EntityTariffMegaPowersPersonalOfferFaq();
            entityTariffMegaPowersPersonalOfferFaq.setTitle(title);
            entityTariffMegaPowersPersonalOfferFaq.setDetails(details);
            return entityTariffMegaPowersPersonalOfferFaq;
        }
    }
}
