/*
 * Persistence record for a banner: three URL fields plus two nullable parent links, one to the
 * main record and one to a country record. Equality and hashing cover the parents and URLs but not
 * the order number inherited from the sortable base. The Builder fills the URLs and order and
 * leaves both parents null.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;

public class RoamingBannerPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingBannerPersistenceEntity {

    /**
     * String names that correspond to the parentCountryId and parentMainId fields below.
     */
    public static final String PARENT_COUNTRY_ID = "parent_country_id";
    public static final String PARENT_MAIN_ID    = "parent_main_id";

    public String imageUrl;
    public String inAppUrl;
    public String siteUrl;

    /**
     * Boxed so either parent can be absent, and the builder never sets them.
     */
    public Long parentMainId;
    public Long parentCountryId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoamingBannerPersistenceEntity that = (RoamingBannerPersistenceEntity) o;

        // orderNumber is left out, so two banners that differ only in position compare equal.
        return Objects.equals(parentMainId, that.parentMainId)
                && Objects.equals(parentCountryId, that.parentCountryId)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(siteUrl, that.siteUrl)
                && Objects.equals(inAppUrl, that.inAppUrl);
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getInAppUrl() {
        return inAppUrl;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public int hashCode() {
        // Seeds from parentMainId when set, otherwise from parentCountryId. With both null, the
        // hash is seeded with zero.
        Long id = parentMainId == null ? parentCountryId : parentMainId;
        // Equal banners hold the same two ids and so pick the same seed, which keeps hashCode
        // consistent with equals. For example, parentMainId 7 with parentCountryId 3 seeds from 7.
        int result = hashDefault(id == null ? 0L : id.longValue());
        result = hash(result, imageUrl);
        result = hash(result, siteUrl);
        result = hash(result, inAppUrl);
        return result;
    }

    /**
     * Each setter returns this for chaining. build copies the collected values into a fresh
     * entity, so one Builder can produce several separate entities.
     */
    public static final class Builder {
        private String imageUrl;
        private String inAppUrl;
        private String siteUrl;
        private int orderNumber;

        private Builder() {
        }

        public static Builder aRoamingBannerPersistenceEntity() {
            return new Builder();
        }

        /**
         * Parent ids are left null until assigned on the entity.
         */
        public RoamingBannerPersistenceEntity build() {
            RoamingBannerPersistenceEntity roamingBannerPersistenceEntity = new RoamingBannerPersistenceEntity();
            roamingBannerPersistenceEntity.orderNumber = this.orderNumber;
            roamingBannerPersistenceEntity.imageUrl = this.imageUrl;
            roamingBannerPersistenceEntity.siteUrl = this.siteUrl;
            roamingBannerPersistenceEntity.inAppUrl = this.inAppUrl;
            return roamingBannerPersistenceEntity;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }
    }
}
