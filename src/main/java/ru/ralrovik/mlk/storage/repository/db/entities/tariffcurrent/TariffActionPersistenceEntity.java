/*
 * Stores a tariff action row as a database entity, with public fields for its section link,
 * control and action types, URL and title that are read through the interface getters. Equality,
 * hashing and toString all cover entityId and the five fields of the class. The nested builder
 * sets only the four string fields, so tariffSectionId stays 0 and entityId is left as the base
 * class leaves it until the caller assigns them on the built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffActionPersistenceEntity extends BaseDbEntity implements ITariffActionPersistenceEntity {

    /**
     * Column name string paired with the tariffSectionId field.
     */
    public static final String TARIFF_SECTION_ID = "tariff_section_id";

    /**
     * A primitive long, so it reads 0 when unset and is never null.
     */
    public long tariffSectionId;

    public String controlType;

    public String actionType;

    public String url;

    public String title;

    @Override
    public String getControlType() {
        return controlType;
    }

    @Override
    public String getActionType() {
        return actionType;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffActionPersistenceEntity that = (TariffActionPersistenceEntity) o;
        // entityId is compared too, so two actions with identical content but different row ids
        // are unequal. Objects.equals on the primitive tariffSectionId boxes both values before
        // comparing them.
        return Objects.equals(entityId, that.entityId) &&
                Objects.equals(tariffSectionId, that.tariffSectionId) &&
                Objects.equals(controlType, that.controlType) &&
                Objects.equals(actionType, that.actionType) &&
                Objects.equals(url, that.url) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal entities always get equal
        // hashes.
        return Objects.hash(entityId, tariffSectionId, controlType, actionType, url, title);
    }

    @Override
    public String toString() {
        return "TariffActionPersistenceEntity{" +
                "tariffSectionId=" + tariffSectionId +
                ", controlType='" + controlType + '\'' +
                ", actionType='" + actionType + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", entityId=" + entityId +
                '}';
    }

    /**
     * Covers only the four string fields; the built entity keeps tariffSectionId at 0 until it is
     * assigned directly on the result.
     */
    public static final class Builder {
        private String controlType;
        private String actionType;
        private String url;
        private String title;

        private Builder() {
        }

        public static Builder aTariffActionPersistenceEntity() {
            return new Builder();
        }


        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public TariffActionPersistenceEntity build() {
            TariffActionPersistenceEntity tariffActionPersistenceEntity = new TariffActionPersistenceEntity();
            tariffActionPersistenceEntity.title = this.title;
            tariffActionPersistenceEntity.actionType = this.actionType;
            tariffActionPersistenceEntity.controlType = this.controlType;
            tariffActionPersistenceEntity.url = this.url;
            return tariffActionPersistenceEntity;
        }
    }
}
