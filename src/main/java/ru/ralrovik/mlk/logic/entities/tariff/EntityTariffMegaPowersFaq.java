/*
 * FAQ block of a tariff screen: a title plus a list of detail entries, filled through the Builder
 * or the two setters.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersFaq implements Entity {

    private String title;
    private List<EntityTariffMegaPowersFaqDetail> details;

    public List<EntityTariffMegaPowersFaqDetail> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Without this check, getDetails can return null when neither the builder nor the setter
     * supplied a list.
     */
    public boolean hasDetails() {
        return hasListValue(details);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setDetails(List<EntityTariffMegaPowersFaqDetail> details) {
        this.details = details;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public final static class Builder {
        private String title;
        private List<EntityTariffMegaPowersFaqDetail> details;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersFaq() {
            return new Builder();
        }

        /**
         * Creates a new instance on each call and stores details by reference, so later changes to
         * the passed list show through getDetails.
         */
        public EntityTariffMegaPowersFaq build() {
            EntityTariffMegaPowersFaq entityTariffMegaPowersFaq = new EntityTariffMegaPowersFaq();
            entityTariffMegaPowersFaq.title = this.title;
            entityTariffMegaPowersFaq.details = this.details;
            return entityTariffMegaPowersFaq;
        }

        public Builder details(List<EntityTariffMegaPowersFaqDetail> details) {
            this.details = details;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
