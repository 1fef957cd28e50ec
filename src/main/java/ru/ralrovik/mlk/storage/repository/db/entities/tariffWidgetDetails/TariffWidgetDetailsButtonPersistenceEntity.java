/*
 * Mutable database entity for one button of the tariff widget details, owning a list of badge
 * entities and exposed read-only through ITariffWidgetDetailsButtonPersistenceEntity. equals and
 * hashCode cover the inherited msisdn, parentId, the three text fields and the badge list, so
 * comparing two buttons also compares their badges. The Builder sets only the text fields and the
 * badges, which leaves parentId and msisdn to be assigned on the result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffWidgetDetailsButtonPersistenceEntity extends BaseDbEntity implements ITariffWidgetDetailsButtonPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Links the button to the details record that owns it. It stays null after Builder.build.
     */
    public Long parentId;
    public String title;
    public String iconUrl;
    /**
     * Declared with the concrete badge type so the full entity is kept; readers receive it widened
     * to the interface type through getBadges.
     */
    public List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges;
    public String inAppUrl;

    /**
     * Collections.unmodifiableList accepts a list of a subtype, which is what lets the concrete
     * badge list be returned as a List of the interface type. The result is a read-only view, so
     * later changes to the field's list show through it, and a null field yields an empty list
     * instead of null.
     */
    @Override
    public List<ITariffWidgetDetailsButtonBadgePersistenceEntity> getBadges() {
        if (badges != null) {
            return Collections.unmodifiableList(badges);
        }
        return Collections.emptyList();
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getInAppUrl() {
        return inAppUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * List.hashCode folds in each badge's hashCode, so changing a badge after the button has gone
     * into a hash set or served as a map key changes the button's hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(msisdn, parentId, title, iconUrl, inAppUrl, badges);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffWidgetDetailsButtonPersistenceEntity that = (TariffWidgetDetailsButtonPersistenceEntity) object;
        // The scalar fields go through Objects.equals, where two nulls match, while the badge
        // lists are compared with UtilCollections.equal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(parentId, that.parentId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(inAppUrl, that.inAppUrl) &&
                UtilCollections.equal(badges, that.badges);
    }

    @Override
    public String toString() {
        return "TariffWidgetDetailsButtonPersistentEntity{" +
                "parentId=" + parentId +
                ", title='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", inAppUrl='" + inAppUrl + '\'' +
                ", badges=" + badges +
                '}';
    }

    public static final class Builder {
        private String title;
        private String iconUrl;
        private String inAppUrl;
        private List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges;

        private Builder() {
        }

        public static Builder aTariffWidgetDetailsButtonPersistentEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder badges(List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public TariffWidgetDetailsButtonPersistenceEntity build() {
            TariffWidgetDetailsButtonPersistenceEntity tariffWidgetDetailsButtonPersistentEntity = new TariffWidgetDetailsButtonPersistenceEntity();
            tariffWidgetDetailsButtonPersistentEntity.title = this.title;
            tariffWidgetDetailsButtonPersistentEntity.iconUrl = this.iconUrl;
            tariffWidgetDetailsButtonPersistentEntity.inAppUrl = this.inAppUrl;
            // Stores the caller's list reference as is, so any edits the caller later makes to
            // that list appear in the entity's badges.
            tariffWidgetDetailsButtonPersistentEntity.badges = this.badges;
            return tariffWidgetDetailsButtonPersistentEntity;
        }
    }
}
