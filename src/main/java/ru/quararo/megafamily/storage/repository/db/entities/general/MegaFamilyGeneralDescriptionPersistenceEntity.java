/*
 * Stores the general description block as a child row linked to its parent through parent_id: main
 * and additional titles, banner, description, caption, site URL and invitation text, all strings
 * returned directly by the description interface. Equality and hashing cover msisdn, parentId and
 * all seven strings, compared null-safely through Objects. The nested Builder collects the seven
 * strings in any order and copies them into a new entity on build; parentId and msisdn are left
 * for other code to set.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralDescriptionPersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralDescriptionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Left null by the builder; because equals and hashCode include it, assigning it while the
     * entity sits in a hash-based collection changes its hash.
     */
    @ColumnInfo(name = PARENT_ID)
    public Long parentId;

    public String titleMain;
    public String titleAdditional;
    /**
     * Stored as a string; nothing here interprets what the banner refers to.
     */
    public String bannerMain;
    public String description;
    public String caption;
    /**
     * Kept as plain text with no validation.
     */
    public String siteUrl;
    public String invitationText;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralDescriptionPersistenceEntity persistenceEntity = (MegaFamilyGeneralDescriptionPersistenceEntity) o;
        // Every stored field plus msisdn must match; a difference in any one text, including null
        // versus an empty string, makes the blocks unequal.
        return Objects.equals(msisdn, persistenceEntity.msisdn) &&
                Objects.equals(parentId, persistenceEntity.parentId) &&
                Objects.equals(titleMain, persistenceEntity.titleMain) &&
                Objects.equals(titleAdditional, persistenceEntity.titleAdditional) &&
                Objects.equals(bannerMain, persistenceEntity.bannerMain) &&
                Objects.equals(description, persistenceEntity.description) &&
                Objects.equals(caption, persistenceEntity.caption) &&
                Objects.equals(siteUrl, persistenceEntity.siteUrl) &&
                Objects.equals(invitationText, persistenceEntity.invitationText);
    }

    @Override
    public String getBannerMain() {
        return bannerMain;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getInvitationText() {
        return invitationText;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public String getTitleAdditional() {
        return titleAdditional;
    }

    @Override
    public String getTitleMain() {
        return titleMain;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal blocks share a hash.
        return Objects.hash(msisdn, parentId, titleMain, titleAdditional, bannerMain, description, caption, siteUrl, invitationText);
    }

    @Override
    public String toString() {
        // Lists parentId and the seven strings, quoting each string, but omits msisdn and the
        // other base fields.
        return "MegaFamilyGeneralDescriptionPersistenceEntity{" +
                "parentId=" + parentId +
                ", titleMain='" + titleMain + '\'' +
                ", titleAdditional='" + titleAdditional + '\'' +
                ", bannerMain='" + bannerMain + '\'' +
                ", description='" + description + '\'' +
                ", caption='" + caption + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", invitationText='" + invitationText + '\'' +
                '}';
    }

    /**
     * Builder with a private constructor: start from
     * anMegaFamilyGeneralDescriptionPersistenceEntity, call the setters in any order, then build.
     */
    public static final class Builder {

        private String titleMain;
        private String titleAdditional;
        private String bannerMain;
        private String description;
        private String caption;
        private String siteUrl;
        private String invitationText;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralDescriptionPersistenceEntity() {
            return new Builder();
        }

        public Builder bannerMain(String bannerMain) {
            this.bannerMain = bannerMain;
            return this;
        }

        /**
         * Copies all seven strings into a new entity whatever order the setters were called in;
         * any that were not set stay null, and each call yields a separate entity.
         */
        public MegaFamilyGeneralDescriptionPersistenceEntity build() {
            MegaFamilyGeneralDescriptionPersistenceEntity megaFamilyGeneralDescriptionPersistenceEntity = new MegaFamilyGeneralDescriptionPersistenceEntity();
            megaFamilyGeneralDescriptionPersistenceEntity.titleAdditional = this.titleAdditional;
            megaFamilyGeneralDescriptionPersistenceEntity.description = this.description;
            megaFamilyGeneralDescriptionPersistenceEntity.siteUrl = this.siteUrl;
            megaFamilyGeneralDescriptionPersistenceEntity.titleMain = this.titleMain;
            megaFamilyGeneralDescriptionPersistenceEntity.caption = this.caption;
            megaFamilyGeneralDescriptionPersistenceEntity.bannerMain = this.bannerMain;
            megaFamilyGeneralDescriptionPersistenceEntity.invitationText = this.invitationText;
            return megaFamilyGeneralDescriptionPersistenceEntity;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder invitationText(String invitationText) {
            this.invitationText = invitationText;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }
    }
}
