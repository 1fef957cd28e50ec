/*
 * Mutable database entity for one badge on a tariff widget details button, exposed read-only
 * through ITariffWidgetDetailsButtonBadgePersistenceEntity. Its identity in equals and hashCode is
 * the inherited msisdn plus parentId and all four display fields, so two badges that differ only
 * in parent are distinct. The nested Builder fills only the display fields, so parentId and msisdn
 * have to be set on the built object. TariffWidgetDetailsButtonPersistenceEntity holds these
 * badges in its badges list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffWidgetDetailsButtonBadgePersistenceEntity extends BaseDbEntity implements ITariffWidgetDetailsButtonBadgePersistenceEntity {

    /**
     * Snake-case name of the parentId field, published as a constant.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Links the badge to its owning button. It stays null until assigned, since neither the
     * Builder nor any constructor here sets it.
     */
    public Long parentId;
    public String badgeType;
    public String color;
    public String title;
    public String iconUrl;

    @Override
    public String getBadgeType() {
        return badgeType;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal badges always hash alike; a null
     * field contributes 0 inside Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(msisdn, parentId, badgeType, color, title, iconUrl);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // badge, even when every field matches.
        if (object == null || getClass() != object.getClass()) return false;
        TariffWidgetDetailsButtonBadgePersistenceEntity that = (TariffWidgetDetailsButtonBadgePersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(parentId, that.parentId) &&
                Objects.equals(badgeType, that.badgeType) &&
                Objects.equals(color, that.color) &&
                Objects.equals(title, that.title) &&
                Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public String toString() {
        // msisdn is left out of this text although equals compares it, and title is printed under
        // the label text.
        return "TariffWidgetDetailsButtonBadgePersistentEntity{" +
                "parentId=" + parentId +
                ", badgeType='" + badgeType + '\'' +
                ", color='" + color + '\'' +
                ", text='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static final class Builder {
        private String badgeType;
        private String color;
        private String title;
        private String iconUrl;

        private Builder() {
        }

        public static Builder aTariffWidgetDetailsButtonBadgePersistentEntity() {
            return new Builder();
        }

        public Builder badgeType(String badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public TariffWidgetDetailsButtonBadgePersistenceEntity build() {
            // Each build call creates a new entity, so one Builder can produce several separate
            // badges with the same values.
            TariffWidgetDetailsButtonBadgePersistenceEntity tariffWidgetDetailsButtonBadgePersistentEntity = new TariffWidgetDetailsButtonBadgePersistenceEntity();
            tariffWidgetDetailsButtonBadgePersistentEntity.badgeType = this.badgeType;
            tariffWidgetDetailsButtonBadgePersistentEntity.color = this.color;
            tariffWidgetDetailsButtonBadgePersistentEntity.title = this.title;
            tariffWidgetDetailsButtonBadgePersistentEntity.iconUrl = this.iconUrl;
            return tariffWidgetDetailsButtonBadgePersistentEntity;
        }
    }
}
