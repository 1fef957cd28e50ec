/*
 * Stored banner collection: a mutable list of PromoBannerPersistenceEntity rows, set through the
 * nested Builder and read back through banners(). Equality pairs the inherited msisdn field with
 * the list contents.
 */
package ru.quararo.promobanner.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class PromoBannersPersistenceEntity extends BaseDbEntity implements IPromoBannersPersistenceEntity {

    /**
     * Starts empty, so a default-constructed entity returns an empty list rather than null.
     */
    public List<PromoBannerPersistenceEntity> banners = new ArrayList<>();

    @Override
    public List<IPromoBannerPersistenceEntity> banners() {
        // Copying into a new ArrayList widens the element type to the interface and keeps callers'
        // adds and removes away from this field; the banner objects themselves are shared.
        return new ArrayList<>(banners);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        PromoBannersPersistenceEntity that = (PromoBannersPersistenceEntity) other;
        return Objects.equals(msisdn, that.msisdn) &&
                UtilCollections.equal(banners, that.banners);
    }

    @Override
    public int hashCode() {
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
            // Stores the caller's list itself, not a copy; a null here makes banners() throw
            // NullPointerException from the ArrayList constructor.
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
