/*
 * Holds one action row belonging to a tariff section: a control type, an action type, a URL and a
 * title, read through the interface getters. Instances come from the nested builder or from direct
 * writes to the public fields. The builder fills only the four text fields, so the section link
 * and entity id keep their defaults until set directly. Equality, hashing and toString all include
 * the entity id and the section link along with the text fields.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffActionPersistenceEntity extends BaseDbEntity implements ITariffActionPersistenceEntity {

    /**
     * Snake_case form of the tariffSectionId field name, public so other code can refer to that
     * link by name.
     */
    public static final String TARIFF_SECTION_ID = "tariff_section_id";

    /**
     * Primitive, so it is 0 rather than null when no section has been assigned, which is the case
     * for every entity made by build().
     */
    public long tariffSectionId;
    public String controlType;
    public String actionType;
    public String url;
    public String title;

    @Override
    public String getActionType() {
        return actionType;
    }

    @Override
    public String getControlType() {
        return controlType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffActionPersistenceEntity that = (TariffActionPersistenceEntity) o;

        // The primitive tariffSectionId is boxed to Long here, so Objects.equals compares values;
        // two entities that differ only in tariffSectionId are not equal.
        return Objects.equals(entityId, that.entityId)
                && Objects.equals(tariffSectionId, that.tariffSectionId)
                && Objects.equals(controlType, that.controlType)
                && Objects.equals(actionType, that.actionType)
                && Objects.equals(url, that.url)
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                entityId,
                tariffSectionId,
                controlType,
                actionType,
                url,
                title
        );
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

    public static final class Builder {

        private String title;
        private String actionType;
        private String controlType;
        private String url;

        private Builder() {}

        public static Builder aTariffActionPersistenceEntity() {
            return new Builder();
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * Copies the four text fields only; calling build() twice yields two separate entities
         * with the same values.
         */
        public TariffActionPersistenceEntity build() {
            TariffActionPersistenceEntity entity = new TariffActionPersistenceEntity();
            entity.title = this.title;
            entity.actionType = this.actionType;
            entity.controlType = this.controlType;
            entity.url = this.url;
            return entity;
        }

        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
