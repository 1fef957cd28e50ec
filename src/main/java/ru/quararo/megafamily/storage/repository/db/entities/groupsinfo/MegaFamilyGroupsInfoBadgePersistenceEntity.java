/*
 * Stores one badge record: type, title, colour and icon address, linked to a parent through
 * parentId. equals and hashCode cover the inherited msisdn, parentId and all four strings. The
 * nested Builder sets only the four strings, so a built badge has a null parentId until that
 * public field is assigned directly.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoBadgePersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoBadgePersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Boxed Long that stays null after build. Because equals includes it, a built badge and the
     * same badge with its parent set are unequal.
     */
    public Long parentId;

    public String badgeType;

    public String title;

    public String color;

    public String iconUrl;

    @Override
    public String getBadgeType() {
        return badgeType;
    }

    @Override
    public String getTitle() {
        return title;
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
    public boolean equals(Object object) {
        if (this == object) return true;
        // Rejects null and any other runtime class, subclasses included, before casting. Each
        // field is then compared with Objects.equals, which treats two null values as equal.
        if (object == null || getClass() != object.getClass()) return false;
        MegaFamilyGroupsInfoBadgePersistenceEntity that = (MegaFamilyGroupsInfoBadgePersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(parentId, that.parentId) && Objects.equals(badgeType, that.badgeType) && Objects.equals(title, that.title) && Objects.equals(color, that.color) && Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same six values as equals, in the same order, so hashing stays consistent with
        // equality.
        return Objects.hash(msisdn, parentId, badgeType, title, color, iconUrl);
    }

    @Override
    public String toString() {
        // Omits the inherited msisdn, so two badges with identical text here can still compare
        // unequal.
        return "MegaFamilyGroupsInfoBadgePersistenceEntity{" +
                "parentId=" + parentId +
                ", badgeType='" + badgeType + '\'' +
                ", title='" + title + '\'' +
                ", color='" + color + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    /**
     * Holds pending values until build copies them. Its private constructor forces callers to use
     * the static factory.
     */
    public static final class Builder {
        private String badgeType;
        private String title;
        private String color;
        private String iconUrl;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder badgeType(String badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Assignment order does not matter here because each line is a plain field copy. Every
         * call returns a new, independent badge.
         */
        public MegaFamilyGroupsInfoBadgePersistenceEntity build() {
            MegaFamilyGroupsInfoBadgePersistenceEntity megaFamilyGroupsInfoBadgePersistenceEntity = new MegaFamilyGroupsInfoBadgePersistenceEntity();
            megaFamilyGroupsInfoBadgePersistenceEntity.badgeType = this.badgeType;
            megaFamilyGroupsInfoBadgePersistenceEntity.color = this.color;
            megaFamilyGroupsInfoBadgePersistenceEntity.title = this.title;
            megaFamilyGroupsInfoBadgePersistenceEntity.iconUrl = this.iconUrl;
            return megaFamilyGroupsInfoBadgePersistenceEntity;
        }
    }
}
