/*
 * Holds one benefit record with an icon URL and a title, plus a parentId that ties it to a parent
 * record, and exposes the two texts through the benefit interface's getters. The nested Builder
 * fills only iconUrl and title, so parentId has to be assigned on the built object. equals,
 * hashCode and toString all use the same three fields: parentId, title and iconUrl.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffHomeInternetBenefitPersistenceEntity extends BaseDbEntity implements ITariffHomeInternetBenefitEntity {

    /**
     * String constant paired with parentId below; its value is the snake-case form of that field's
     * name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Primitive, so an entity made by the Builder has parentId 0 until a caller assigns it.
     */
    public long parentId;

    public String iconUrl;
    public String title;

    /**
     * Both objects must be of exactly the same class, so a subclass instance never equals this
     * one. Only the three fields declared here are compared, so msisdn plays no part.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffHomeInternetBenefitPersistenceEntity that = (TariffHomeInternetBenefitPersistenceEntity) object;
        return Objects.equals(parentId, that.parentId)
                && Objects.equals(title, that.title)
                && Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, title, iconUrl);
    }

    @Override
    public String toString() {
        return "TariffHomeInternetBenefitPersistenceEntity{" +
                "parentId=" + parentId +
                ", title='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    /**
     * Builder setters return the builder so calls can be chained. Each build() makes a new entity
     * from the current iconUrl and title, so the builder can be reused.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        public String iconUrl;
        public String title;

        private Builder() {

        }

        public static Builder aTariffHomeInternetBenefitPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBenefitPersistenceEntity.Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBenefitPersistenceEntity.Builder title(String title) {
            this.title = title;
            return this;
        }

        public TariffHomeInternetBenefitPersistenceEntity build() {
            TariffHomeInternetBenefitPersistenceEntity tariffHomeInternetBenefitPersistenceEntity = new TariffHomeInternetBenefitPersistenceEntity();
            tariffHomeInternetBenefitPersistenceEntity.iconUrl = this.iconUrl;
            tariffHomeInternetBenefitPersistenceEntity.title = this.title;
            return tariffHomeInternetBenefitPersistenceEntity;
        }
    }
}
