/*
 * Holds a list of promo banners as one database entity and hands them out through the interface as
 * copies. Equality pairs the inherited msisdn with a list comparison from UtilCollections. The
 * Builder sets only the list, not msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.promobanners;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class PromoBannersPersistenceEntity extends BaseDbEntity implements IPromoBannersPersistenceEntity {

    /**
     * Public and mutable. It starts empty, so banners() returns an empty list rather than failing
     * when nothing was added.
     */
    public List<PromoBannerPersistenceEntity> banners = new ArrayList<>();

    @Override
    public List<IPromoBannerPersistenceEntity> banners() {
        // Builds a new list on each call, widening the element type to the interface. Changing the
        // result leaves this entity's list unchanged, but the banner objects are shared. If the
        // field is null, the ArrayList constructor throws.
        return new ArrayList<>(banners);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromoBannersPersistenceEntity that = (PromoBannersPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn) &&
                UtilCollections.equal(banners, that.banners);
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order, so the same banners reordered produce a
        // different hash.
        return Objects.hash(msisdn, banners);
    }

    public static final class Builder {
        private List<PromoBannerPersistenceEntity> banners = new ArrayList<>();

        private Builder() {
        }

        public static Builder aPromoBannersPersistenceEntity() {
            return new Builder();
        }

        public Builder banners(List<PromoBannerPersistenceEntity> banners) {
            // Stores the caller's list by reference, so later changes to it appear in the built
            // entity.
            this.banners = banners;
            return this;
        }

        public PromoBannersPersistenceEntity build() {
            PromoBannersPersistenceEntity promoBannersPersistenceEntity = new PromoBannersPersistenceEntity();
            promoBannersPersistenceEntity.banners = this.banners;
            return promoBannersPersistenceEntity;
        }
    }
}
