/*
 * Groups a titled list of home-internet benefit entities under a parent row identified by
 * parentId. The builder collects benefits one at a time and sets the title; build() leaves
 * parentId at 0, so it must be written to the public field. Equality and hashing use parentId,
 * title and the list, ignoring entityId.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffAdditionalBenefitsPersistenceEntity extends BaseDbEntity
        implements ITariffAdditionalBenefitsPersistenceEntity
{
    /**
     * Snake_case form of the parentId field name, public so other code can refer to that link by
     * name.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;
    public String title;
    public List<TariffHomeInternetBenefitPersistenceEntity> benefitsList = new ArrayList<>();

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<ITariffHomeInternetBenefitEntity> getBenefitsList() {
        // Returns a copy typed as interface elements, so callers cannot change this entity's list
        // through it.
        return new ArrayList<>(benefitsList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffAdditionalBenefitsPersistenceEntity that = (TariffAdditionalBenefitsPersistenceEntity) o;

        return Objects.equals(parentId, that.parentId)
                && Objects.equals(title, that.title)
                && UtilCollections.equal(benefitsList, that.benefitsList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                parentId,
                title,
                benefitsList
        );
    }

    @Override
    public String toString() {
        return "TariffAdditionalBenefitsPersistenceEntity{" +
                "parentId=" + parentId +
                ", title='" + title + '\'' +
                ", benefitsList='" + benefitsList + '\'' +
                '}';
    }

    public static final class Builder {

        public List<TariffHomeInternetBenefitPersistenceEntity> benefitsList = new ArrayList<>();
        public String title;

        private Builder() {}

        public static Builder aTariffAdditionalBenefitsPersistenceEntity() {
            return new Builder();
        }

        /**
         * Appends in call order; duplicates and null are added as given.
         */
        public Builder benefit(TariffHomeInternetBenefitPersistenceEntity benefit){
            benefitsList.add(benefit);
            return this;
        }

        public TariffAdditionalBenefitsPersistenceEntity build() {
            TariffAdditionalBenefitsPersistenceEntity entity = new TariffAdditionalBenefitsPersistenceEntity();
            // The builder's list itself is handed over, not copied: benefits added to the same
            // builder after build() also appear in this entity, and a second build() shares the
            // same list.
            entity.benefitsList = this.benefitsList;
            entity.title = this.title;
            return entity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
