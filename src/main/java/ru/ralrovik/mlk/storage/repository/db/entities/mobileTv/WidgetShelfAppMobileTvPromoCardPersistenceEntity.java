/*
 * Stores the mobile TV widget's promo card (id, description, icon URL and action URL) as a
 * database entity linked to its parent widget through parentId. Its getters implement the promo
 * card interface. Instances come from the nested Builder, which sets only the four card fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppMobileTvPromoCardPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppMobileTvPromoCardPersistenceEntity {

    // relation
    public long parentId;

    public String id;

    public String description;

    public String iconUrl;

    public String actionUrl;

    /**
     * Constant holding the text parent_id, which matches the parentId relation field.
     */
    public static final String PARENT_ID = "parent_id";

    @Override
    public String getId() {
        return id;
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
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WidgetShelfAppMobileTvPromoCardPersistenceEntity that = (WidgetShelfAppMobileTvPromoCardPersistenceEntity) o;
        return parentId == that.parentId && Objects.equals(id, that.id) && Objects.equals(description, that.description) && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(actionUrl, that.actionUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, id, description, iconUrl, actionUrl);
    }

    @Override
    public String toString() {
        return "MobileTvPromoCardPersistenceEntity{" +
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

    /**
     * Any setter left uncalled leaves its card field null in the built entity.
     */
    public static class Builder {
        private String id;
        private String description;
        private String iconUrl;
        private String actionUrl;

        private Builder() {
        }

        public static Builder aMobileTvPromoCardPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * Creates a new entity on each call; parentId is not set here and stays 0.
         */
        public WidgetShelfAppMobileTvPromoCardPersistenceEntity build() {
            WidgetShelfAppMobileTvPromoCardPersistenceEntity mobileTvPromoCardPersistenceEntity = new WidgetShelfAppMobileTvPromoCardPersistenceEntity();
            mobileTvPromoCardPersistenceEntity.id = this.id;
            mobileTvPromoCardPersistenceEntity.description = this.description;
            mobileTvPromoCardPersistenceEntity.iconUrl = this.iconUrl;
            mobileTvPromoCardPersistenceEntity.actionUrl = this.actionUrl;
            return mobileTvPromoCardPersistenceEntity;
        }
    }
}
