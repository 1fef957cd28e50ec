/*
 * Room row in table mobile_tv_promo_banners for the promo card of a mobile TV record. It is linked
 * to the parent by parent_id, with a cascading foreign key to mobile_tv.entity_id. The Builder
 * fills the card's content, while MobileTvDao.updateMobileTv sets parentId just before the insert.
 * equals and hashCode cover parentId and the four content fields, not the inherited columns.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import static androidx.room.ForeignKey.CASCADE;
import static ru.ralrovik.mlk.storage.repository.db.entities.BaseDbEntity.ENTITY_ID;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

@Entity(
        tableName = "mobile_tv_promo_banners",
        foreignKeys = @ForeignKey(
                entity = MobileTvPersistenceEntity.class,
                parentColumns = ENTITY_ID,
                childColumns = MobileTvPromoCardPersistenceEntity.PARENT_ID,
                onDelete = CASCADE
        ))
public class MobileTvPromoCardPersistenceEntity extends BaseDbEntity implements IMobileTvPromoCardPersistenceEntity {

    /**
     * The same constant names the column in both the foreign key and the field annotation.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Indexed child column of the foreign key. It stays 0 from construction until the DAO copies
     * in the parent's generated entity_id.
     */
    @ColumnInfo(index = true, name = PARENT_ID)
    public long parentId;

    /**
     * The card's own id, separate from the inherited generated entityId.
     */
    public String id;
    public String description;

    @ColumnInfo(name = "icon_url")
    public String iconUrl;

    @ColumnInfo(name = "action_url")
    public String actionUrl;

    /**
     * Builder with a private constructor, started by aMobileTvPromoBannerPersistenceEntity, with
     * chained setters that each return this.
     */
    public static class Builder {
        private String id;
        private String description;
        private String iconUrl;
        private String actionUrl;

        private Builder() {
        }

        public static Builder aMobileTvPromoBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * Each call makes a new entity and copies in the four content values; parentId, entityId,
         * msisdn and the cache columns keep their default values.
         */
        public MobileTvPromoCardPersistenceEntity build() {
            MobileTvPromoCardPersistenceEntity mobileTvPromoCardPersistenceEntity = new MobileTvPromoCardPersistenceEntity();
            mobileTvPromoCardPersistenceEntity.id = id;
            mobileTvPromoCardPersistenceEntity.description = description;
            mobileTvPromoCardPersistenceEntity.iconUrl = iconUrl;
            mobileTvPromoCardPersistenceEntity.actionUrl = actionUrl;
            return mobileTvPromoCardPersistenceEntity;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileTvPromoCardPersistenceEntity that = (MobileTvPromoCardPersistenceEntity) o;
        // Cards with equal content under different parents are not equal; the inherited columns,
        // including entityId, play no part.
        return
                parentId == that.parentId &&
                        Objects.equals(id, that.id) &&
                        Objects.equals(description, that.description) &&
                        Objects.equals(iconUrl, that.iconUrl) &&
                        Objects.equals(actionUrl, that.actionUrl);
    }

    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal cards always hash alike.
        return Objects.hash(
                parentId,
                id,
                description,
                iconUrl,
                actionUrl);
    }

    @Override
    public String toString() {
        // Prints the content fields under labels prefixed with promoCard, and also includes the
        // inherited columns that equals skips.
        return "MobileTvPromoBannerPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", parentId=" + parentId +
                ", promoCardId='" + id + '\'' +
                ", promoCardDescription='" + description + '\'' +
                ", promoCardIconUrl='" + iconUrl + '\'' +
                ", promoCardActionUrl='" + actionUrl + '\'' +
                '}';
    }
}
