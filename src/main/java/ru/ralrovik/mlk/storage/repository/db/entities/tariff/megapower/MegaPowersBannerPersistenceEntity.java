/*
 * Stores one banner, a title and an icon URL, that belongs to a parent entity identified by
 * megapowersEntityId. The nested Builder sets the two strings, and build() copies them onto a new
 * instance without the parent id. equals and hashCode combine the inherited msisdn with the title
 * and icon URL, so the same banner under two different parents compares equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersBannerPersistenceEntity extends BaseDbEntity implements IMegaPowersBannerPersistenceEntity {

    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    /**
     * Boxed and never set by the Builder, so it stays null until a caller assigns it.
     */
    public Long megapowersEntityId;

    public String title;
    public String iconUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersBannerPersistenceEntity that = (MegaPowersBannerPersistenceEntity) o;
        // Also compares msisdn, so the same title and icon for two different msisdn values compare
        // unequal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(title, that.title) &&
                Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, title, iconUrl);
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Prints only the title and icon URL, so banners that differ only in msisdn print the same
        // text.
        return "MegaPowersBannerPersistenceEntity{" +
                "title='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static final class Builder {
        public String title;
        public String iconUrl;

        private Builder() {
        }

        public static Builder aMegaPowersBannerPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the title and icon URL only; the parent id and the base fields keep their
         * defaults.
         */
        public MegaPowersBannerPersistenceEntity build() {
            MegaPowersBannerPersistenceEntity megaPowersBannerPersistenceEntity = new MegaPowersBannerPersistenceEntity();
            megaPowersBannerPersistenceEntity.title = title;
            megaPowersBannerPersistenceEntity.iconUrl = iconUrl;
            return megaPowersBannerPersistenceEntity;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
