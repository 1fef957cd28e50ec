/*
 * Holds one roaming banner row: three URL strings, a sort position and the id of its owning
 * parent, which is either the main record or a country record. The builder sets only the URLs and
 * orderNumber, so the parent id is filled in afterwards. Equality covers both parent ids and the
 * URLs, and hashing is kept consistent with it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main;

import java.util.Objects;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingBannerPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingBannerPersistenceEntity {

    /**
     * Column-name strings for the two parent keys, one per kind of owner.
     */
    public static final String PARENT_MAIN_ID = "parent_main_id";
    public static final String PARENT_COUNTRY_ID = "parent_country_id";
    public String imageUrl;
    public String siteUrl;
    public String inAppUrl;
    /**
     * Boxed so that null can mark the kind of parent the banner does not have; hashCode uses that
     * null to pick which id to hash.
     */
    public Long parentMainId;
    public Long parentCountryId;

    public static final class Builder {
        private int orderNumber;
        private String imageUrl;
        private String siteUrl;
        private String inAppUrl;

        private Builder() {
        }

        public static Builder aRoamingBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        /**
         * build() leaves parentMainId and parentCountryId null; they may be assigned afterwards.
         */
        public RoamingBannerPersistenceEntity build() {
            // Each call creates a new entity, so one builder can produce several banners that
            // share the same URL values.
            RoamingBannerPersistenceEntity roamingBannerPersistenceEntity = new RoamingBannerPersistenceEntity();
            roamingBannerPersistenceEntity.orderNumber = this.orderNumber;
            roamingBannerPersistenceEntity.imageUrl = this.imageUrl;
            roamingBannerPersistenceEntity.siteUrl = this.siteUrl;
            roamingBannerPersistenceEntity.inAppUrl = this.inAppUrl;
            return roamingBannerPersistenceEntity;
        }
    }


    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public String getInAppUrl() {
        return inAppUrl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RoamingBannerPersistenceEntity that = (RoamingBannerPersistenceEntity) object;
        // True only when both parent ids and all three URLs match under Objects.equals, so null
        // matches null. orderNumber is not compared, so two banners that differ only in position
        // are equal.
        return !(!Objects.equals(parentMainId, that.parentMainId) || !Objects.equals(parentCountryId, that.parentCountryId)) && !(!Objects.equals(imageUrl, that.imageUrl) || !Objects.equals(siteUrl, that.siteUrl) || !Objects.equals(inAppUrl, that.inAppUrl));
    }

    /**
     * Hashes parentMainId when it is set and parentCountryId otherwise; with both null,
     * zero is hashed in their place.
     */
    @Override
    public int hashCode() {
        // A banner belongs either to the main screen or to a country
        int result = hashDefault(parentMainId != null ? parentMainId.longValue() : parentCountryId != null ? parentCountryId.longValue() : 0L);
        // The URLs follow in the same order as in equals. Equal banners share both parent ids, so
        // hashing only one of them still gives equal banners equal hashes.
        result = hash(result, imageUrl);
        result = hash(result, siteUrl);
        result = hash(result, inAppUrl);
        return result;
    }
}
