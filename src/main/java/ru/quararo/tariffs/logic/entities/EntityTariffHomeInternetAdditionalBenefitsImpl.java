/*
 * Holds a titled list of home internet benefits and guards that list with copies on the way in and
 * out. The setter and the getter each make a new ArrayList, so no caller ever holds the entity's
 * internal list. The Builder collects benefits one at a time and passes them over through the
 * copying setter, so benefits added to the builder after build() do not reach entities already
 * built.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetAdditionalBenefits;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;

public class EntityTariffHomeInternetAdditionalBenefitsImpl implements Entity,
        EntityTariffHomeInternetAdditionalBenefits {

    private String title;
    /**
     * Starts as an empty list, so a fresh entity always has a non-null list to copy in the getter.
     */
    private List<EntityTariffHomeInternetBenefitImpl> benefitsList = new ArrayList<>();

    @Override public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override public List<EntityTariffHomeInternetBenefit> getBenefitsList() {
        // The ArrayList copy constructor takes the Impl elements as the wider interface type,
        // which is how the method can return List<EntityTariffHomeInternetBenefit>.
        return new ArrayList<>(benefitsList);
    }

    public boolean hasBenefitsList() {
        return hasListValue(benefitsList);
    }

    public void  setBenefitsList(List<EntityTariffHomeInternetBenefitImpl> benefitsList) {
        // Null input throws NullPointerException from the ArrayList constructor. An empty list is
        // accepted and leaves the entity with no benefits.
        this.benefitsList = new ArrayList<>(benefitsList);
    }

    public static final class Builder {
        private String title;
        private List<EntityTariffHomeInternetBenefitImpl> benefitsList = new ArrayList<>();

        private Builder() {
        }

        public static Builder anEntityTariffHomeInternetAdditionalBenefitsImpl() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Adds one benefit per call and keeps the call order; duplicates and null are stored as
         * given.
         */
        public Builder benefit(EntityTariffHomeInternetBenefitImpl benefits) {
            this.benefitsList.add(benefits);
            return this;
        }

        public EntityTariffHomeInternetAdditionalBenefitsImpl build() {
            EntityTariffHomeInternetAdditionalBenefitsImpl entityTariffHomeInternetAdditionalBenefits = new EntityTariffHomeInternetAdditionalBenefitsImpl();
            entityTariffHomeInternetAdditionalBenefits.setTitle(title);
            entityTariffHomeInternetAdditionalBenefits.setBenefitsList(benefitsList);
            return entityTariffHomeInternetAdditionalBenefits;
        }
    }
}
