/*
 * Holds one call history block of the widget in public fields, which the interface getters return
 * unchanged. Equality and hashing cover only the six content fields. They ignore parentId and the
 * inherited entityId, msisdn, maxAge, revalidate and cachedAt, so a freshly built copy equals a
 * stored one with the same texts. The nested Builder fills the same six content fields. It leaves
 * parentId at 0 and does not touch the inherited fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfEveCallHistoryPersistenceEntity extends BaseDbEntity implements IWidgetShelfEveCallHistoryPersistenceEntity {

    /**
     * Snake-case form of the parentId field's name, kept as a constant next to it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Link to the owning record; as a long it is 0 until assigned, and the Builder never assigns
     * it.
     */
    public long parentId;

    public String title;

    public String imageUrl;

    public String caption;

    /**
     * Boxed, so it may be null, and equals keeps null distinct from 0: null against 0 compares
     * unequal.
     */
    public Integer newCallsCount;

    public String inAppUrl;

    public String bannerUrl;

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public String getCaption() {
        return caption;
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
    public Integer getNewCallsCount() {
        return newCallsCount;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this class, even with identical fields.
        if (object == null || getClass() != object.getClass()) return false;
        WidgetShelfEveCallHistoryPersistenceEntity that = (WidgetShelfEveCallHistoryPersistenceEntity) object;
        // Each comparison is null-safe through Objects.equals, so two entities with all six fields
        // null are equal.
        return Objects.equals(title, that.title) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(caption, that.caption) && Objects.equals(newCallsCount, that.newCallsCount) && Objects.equals(inAppUrl, that.inAppUrl) && Objects.equals(bannerUrl, that.bannerUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal entities share a hash code.
        return Objects.hash(title, imageUrl, caption, newCallsCount, inAppUrl, bannerUrl);
    }

    @Override
    public String toString() {
        // Prints the inherited fields but not parentId, so log lines do not show the owner link.
        return "WidgetShelfEveCallHistoryPersistenceEntity{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", caption='" + caption + '\'' +
                ", newCallsCount=" + newCallsCount +
                ", inAppUrl='" + inAppUrl + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * The builder is mutable and can be reused; each build() creates a new entity from the values
     * it holds at that moment.
     */
    public static final class Builder {
        private String title;
        private String imageUrl;
        private String caption;
        private Integer newCallsCount;
        private String inAppUrl;
        private String bannerUrl;

        private Builder() {
        }

        public static Builder aWidgetShelfEveCallHistoryPersistenceEntity() {
            return new Builder();
        }

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        /**
         * Copies the six content fields. Setters may be called in any order, and any field whose
         * setter was not called stays null.
         */
        public WidgetShelfEveCallHistoryPersistenceEntity build() {
            WidgetShelfEveCallHistoryPersistenceEntity widgetShelfEveCallHistoryPersistenceEntity = new WidgetShelfEveCallHistoryPersistenceEntity();
            widgetShelfEveCallHistoryPersistenceEntity.title = title;
            widgetShelfEveCallHistoryPersistenceEntity.imageUrl = imageUrl;
            widgetShelfEveCallHistoryPersistenceEntity.caption = caption;
            widgetShelfEveCallHistoryPersistenceEntity.newCallsCount = newCallsCount;
            widgetShelfEveCallHistoryPersistenceEntity.inAppUrl = inAppUrl;
            widgetShelfEveCallHistoryPersistenceEntity.bannerUrl = bannerUrl;
            return widgetShelfEveCallHistoryPersistenceEntity;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder newCallsCount(Integer newCallsCount) {
            this.newCallsCount = newCallsCount;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
