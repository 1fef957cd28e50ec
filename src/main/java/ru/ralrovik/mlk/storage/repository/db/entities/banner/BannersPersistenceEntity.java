/*
 * Represents one screen's banners together with the screen name, exposed through
 * IBannersPersistenceEntity. Equality covers msisdn, screenName and the banner list. The Builder
 * hands its own list object to the built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class BannersPersistenceEntity extends BaseDbEntity implements IBannersPersistenceEntity {

    /**
     * Starts empty rather than null, because banners() copies it and a null list would fail there.
     */
    public List<BannerPersistenceEntity> banners = new ArrayList<>();

    public String screenName;

    @Override
    public List<IBannerPersistenceEntity> banners() {
        // Returns a fresh copy widened to the interface type, so changes to the result do not
        // reach this entity. A null banners field makes the ArrayList constructor throw
        // NullPointerException.
        return new ArrayList<>(banners);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BannersPersistenceEntity that = (BannersPersistenceEntity) o;
        // msisdn is not declared in this class, so it comes from a supertype. The getClass check
        // above means a subclass instance is never equal to this class.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(screenName, that.screenName) &&
                UtilCollections.equal(banners, that.banners);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, screenName, banners);
    }

    @Override
    public String screenName() {
        return screenName;
    }

    public static final class Builder {
        private String screenName;
        private List<BannerPersistenceEntity> banners = new ArrayList<>();

        private Builder() {
        }

        public static Builder aBannerPersistenceEntity() {
            return new Builder();
        }

        /**
         * Stores the given list itself, not a copy, and build() passes that same object on, so
         * later edits to it show in the built entity.
         */
        public Builder banners(List<BannerPersistenceEntity> banners) {
            this.banners = banners;
            return this;
        }

        public BannersPersistenceEntity build() {
            BannersPersistenceEntity bannersPersistenceEntity = new BannersPersistenceEntity();
            bannersPersistenceEntity.screenName = this.screenName;
            bannersPersistenceEntity.banners = this.banners;
            return bannersPersistenceEntity;
        }

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }
    }
}
