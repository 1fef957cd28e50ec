/*
 * Holds the text of a banner action's modal (title, subtitle, description and button title) plus a
 * nullable parentId that links it to its owner under the key name held in PARENT_ID. Equality and
 * hashing use parentId and the four texts but no inherited BaseDbEntity state. Two instances that
 * differ only in inherited fields therefore compare equal. The nested Builder fills only the four
 * texts and leaves parentId null, so the owner link has to be assigned on the built object
 * afterwards.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BannerActionModalPersistenceEntity extends BaseDbEntity implements IBannerActionModalPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Boxed Long, so it can be null. Both Objects.equals and Objects.hash below accept a null
     * here, so an unlinked modal still compares and hashes without error.
     */
    public Long parentId;

    public String title;
    public String subTitle;
    public String description;
    public String buttonTitle;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an instanceof test, not a class comparison, so an instance of a subclass can equal
        // an instance of this class when all five fields match.
        if (!(o instanceof BannerActionModalPersistenceEntity)) return false;
        BannerActionModalPersistenceEntity that = (BannerActionModalPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(description, that.description) &&
                Objects.equals(buttonTitle, that.buttonTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent: equal
        // objects always produce the same hash.
        return Objects.hash(parentId, title, subTitle, description, buttonTitle);
    }

    @Override
    public String toString() {
        return "TariffBannerActionPersistenceEntity{" +
                "bannerId='" + parentId + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", description='" + description + '\'' +
                ", buttonTitle='" + buttonTitle + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    /**
     * The constructor is private, so callers start from the static factory. Setters may be called
     * in any order, and calling one again overwrites the earlier value.
     */
    public final static class Builder {
        private String title;
        private String subTitle;
        private String description;
        private String buttonTitle;

        private Builder() {
        }

        public static Builder anBannerActionModalPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder buttonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
            return this;
        }

        /**
         * Copies the four texts onto a new instance. parentId is never set here, so it stays null.
         * Each call creates a separate object, so one builder can produce several equal entities.
         */
        public BannerActionModalPersistenceEntity build() {
            BannerActionModalPersistenceEntity tariffBannerActionPersistenceEntity = new BannerActionModalPersistenceEntity();
            tariffBannerActionPersistenceEntity.title = this.title;
            tariffBannerActionPersistenceEntity.subTitle = this.subTitle;
            tariffBannerActionPersistenceEntity.description = this.description;
            tariffBannerActionPersistenceEntity.buttonTitle = this.buttonTitle;
            return tariffBannerActionPersistenceEntity;
        }
    }
}
