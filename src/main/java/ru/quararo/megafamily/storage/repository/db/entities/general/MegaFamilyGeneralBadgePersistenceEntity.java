/*
 * Stores one badge as a child row linked to its parent through the parent_id column, with title,
 * color, invitation expiration date and icon URL as plain strings returned by the badge interface.
 * Equality and hashing cover msisdn, parentId and the four badge strings, so two badges under
 * different parents differ even when their text matches. The nested Builder fills only the four
 * strings; parentId and msisdn are set elsewhere.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralBadgePersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralBadgePersistenceEntity {

    /**
     * Column name for the parent link; each child entity here declares the same parent_id name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Boxed Long, so a badge not yet linked to a parent holds null rather than 0.
     */
    @ColumnInfo(name = PARENT_ID)
    public Long parentId;

    public String title;
    public String color;
    /**
     * Kept as the raw string; nothing here parses it or checks its format.
     */
    public String invitationExpirationDate;
    public String iconUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralBadgePersistenceEntity persistenceEntity = (MegaFamilyGeneralBadgePersistenceEntity) o;
        // Unlike the available-devices entity, this equality includes parentId, so hashCode
        // includes it too.
        return Objects.equals(msisdn, persistenceEntity.msisdn) &&
                Objects.equals(parentId, persistenceEntity.parentId) &&
                Objects.equals(title, persistenceEntity.title) &&
                Objects.equals(color, persistenceEntity.color) &&
                Objects.equals(invitationExpirationDate, persistenceEntity.invitationExpirationDate) &&
                Objects.equals(iconUrl, persistenceEntity.iconUrl);
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getInvitationExpirationDate() {
        return invitationExpirationDate;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, parentId, title, color, invitationExpirationDate, iconUrl);
    }

    @Override
    public String toString() {
        // Prints parentId and the four strings, but not msisdn, although msisdn takes part in
        // equality.
        return "MegaFamilyGeneralBadgePersistenceEntity{" +
                "parentId=" + parentId +
                ", title='" + title + '\'' +
                ", color='" + color + '\'' +
                ", invitationExpirationDate='" + invitationExpirationDate + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static final class Builder {

        private String title;
        private String color;
        private String invitationExpirationDate;
        private String iconUrl;

        private Builder() {
        }

        public static Builder aMegaFamilyGeneralBadgePersistenceEntity() {
            return new Builder();
        }

        /**
         * Makes a new entity on each call; parentId stays null and the inherited base fields keep
         * their defaults.
         */
        public MegaFamilyGeneralBadgePersistenceEntity build() {
            MegaFamilyGeneralBadgePersistenceEntity megaFamilyGeneralBadgePersistenceEntity = new MegaFamilyGeneralBadgePersistenceEntity();
            megaFamilyGeneralBadgePersistenceEntity.title = this.title;
            megaFamilyGeneralBadgePersistenceEntity.color = this.color;
            megaFamilyGeneralBadgePersistenceEntity.invitationExpirationDate = this.invitationExpirationDate;
            megaFamilyGeneralBadgePersistenceEntity.iconUrl = this.iconUrl;
            return megaFamilyGeneralBadgePersistenceEntity;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder invitationExpirationDate(String invitationExpirationDate) {
            this.invitationExpirationDate = invitationExpirationDate;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
