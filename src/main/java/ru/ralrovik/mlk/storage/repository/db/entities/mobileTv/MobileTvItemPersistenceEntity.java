/*
 * Room row in table mobile_tv_items for one item of a mobile TV record, linked to its parent row
 * through parent_id. Its foreign key points at mobile_tv.entity_id with ON DELETE CASCADE, so
 * deleting the parent also deletes its items. The Builder sets only the item's own content;
 * MobileTvDao.updateMobileTv fills parentId later from the parent's generated key. equals and
 * hashCode cover parentId and the content fields, not the inherited columns.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import static androidx.room.ForeignKey.CASCADE;
import static ru.ralrovik.mlk.storage.repository.db.entities.BaseDbEntity.ENTITY_ID;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

@Entity(tableName = "mobile_tv_items",
        foreignKeys = @ForeignKey(
                entity = MobileTvPersistenceEntity.class,
                parentColumns = ENTITY_ID,
                childColumns = MobileTvItemPersistenceEntity.PARENT_ID,
                onDelete = CASCADE))
public class MobileTvItemPersistenceEntity extends BaseDbEntity implements IMobileTvItemPersistenceEntity {

    /**
     * The same constant names the column in both the foreign key declaration and the field
     * annotation, so the two always match.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Indexed so that cascade deletes and lookups by parent do not scan the whole table. It stays
     * 0 until the DAO assigns the parent's key.
     */
    @ColumnInfo(index = true, name = PARENT_ID)
    public long parentId;

    /**
     * The item's own id, kept separate from the inherited entityId, which is the table's generated
     * key.
     */
    public String id;
    public String title;
    public String subtitle;

    @ColumnInfo(name = "banner_url")
    public String bannerUrl;

    @ColumnInfo(name = "action_url")
    public String actionUrl;

    @ColumnInfo(name = "rating_badge")
    public String ratingBadge;

    /**
     * Boxed so that a missing progress stays null instead of becoming 0.
     */
    @ColumnInfo(name = "watch_progress")
    public Integer watchProgress;

    /**
     * Builder with a private constructor: start with aMobileTvItemPersistenceEntity and chain the
     * named setters before calling build.
     */
    public static class Builder {
        private String id;
        private String title;
        private String subtitle;
        private String bannerUrl;
        private String actionUrl;
        private String ratingBadge;
        private Integer watchProgress;

        private Builder() {
        }

        public static Builder aMobileTvItemPersistenceEntity() {
            return new Builder();
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        /**
         * Each call creates a new entity and copies in the seven content values. parentId and the
         * inherited columns keep their defaults (0, and null for msisdn) until set elsewhere.
         */
        public MobileTvItemPersistenceEntity build() {
            MobileTvItemPersistenceEntity mobileTvItemPersistenceEntity = new MobileTvItemPersistenceEntity();
            mobileTvItemPersistenceEntity.id = id;
            mobileTvItemPersistenceEntity.title = title;
            mobileTvItemPersistenceEntity.subtitle = subtitle;
            mobileTvItemPersistenceEntity.bannerUrl = bannerUrl;
            mobileTvItemPersistenceEntity.actionUrl = actionUrl;
            mobileTvItemPersistenceEntity.ratingBadge = ratingBadge;
            mobileTvItemPersistenceEntity.watchProgress = watchProgress;
            return mobileTvItemPersistenceEntity;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder ratingBadge(String ratingBadge) {
            this.ratingBadge = ratingBadge;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder watchProgress(Integer watchProgress) {
            this.watchProgress = watchProgress;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileTvItemPersistenceEntity that = (MobileTvItemPersistenceEntity) o;
        // Two items with the same content but different parents are not equal. entityId, msisdn
        // and the cache columns are ignored, so an item reloaded from the table equals one built
        // with the same content only when both have the same parentId.
        return
                parentId == that.parentId &&
                        Objects.equals(id, that.id) &&
                        Objects.equals(title, that.title) &&
                        Objects.equals(subtitle, that.subtitle) &&
                        Objects.equals(bannerUrl, that.bannerUrl) &&
                        Objects.equals(actionUrl, that.actionUrl) &&
                        Objects.equals(ratingBadge, that.ratingBadge) &&
                        Objects.equals(watchProgress, that.watchProgress);
    }

    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getRatingBadge() {
        return ratingBadge;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getWatchProgress() {
        return watchProgress;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order, which keeps equals
        // and hashCode consistent.
        return Objects.hash(
                parentId,
                id,
                title,
                subtitle,
                bannerUrl,
                actionUrl,
                ratingBadge,
                watchProgress);
    }

    @Override
    public String toString() {
        // Unlike equals, this also prints the inherited columns, which helps tell rows apart when
        // their content is identical.
        return "MobileTvItemPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", parentId=" + parentId +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                ", ratingBadge='" + ratingBadge + '\'' +
                ", watchProgress=" + watchProgress +
                '}';
    }
}
