/*
 * Stores one action that belongs to a parent entity, identified by megapowersEntityId, along with
 * control type, title, action type and URL strings. The nested Builder sets the four strings, and
 * build() copies them onto a new instance. megapowersEntityId and the inherited fields stay unset,
 * so the caller has to assign them. equals and hashCode combine the inherited msisdn with the four
 * strings and ignore megapowersEntityId and entityId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersActionPersistenceEntity extends BaseDbEntity implements IMegaPowersActionPersistenceEntity {

    /**
     * Constant holding the snake_case form of the megapowersEntityId field's name.
     */
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    /**
     * Boxed Long, so it stays null on every built instance until a caller assigns it.
     */
    public Long megapowersEntityId;

    public String controlType;
    public String title;
    public String actionType;
    public String url;

    @Override
    public String actionType() {
        return actionType;
    }

    @Override
    public String controlType() {
        return controlType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersActionPersistenceEntity that = (MegaPowersActionPersistenceEntity) o;
        // Includes the inherited msisdn, so identical actions for two different msisdn values
        // compare unequal. megapowersEntityId is excluded, so the same action under two different
        // parents compares equal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(controlType, that.controlType) &&
                Objects.equals(title, that.title) &&
                Objects.equals(actionType, that.actionType) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, keeping hash-based collections
        // consistent.
        return Objects.hash(msisdn, controlType, title, actionType, url);
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Prints neither msisdn nor the parent id, so two entities that compare unequal because of
        // msisdn can still print identical text.
        return "MegaPowersActionsPersistenceEntity{" +
                "controlType='" + controlType + '\'' +
                ", title='" + title + '\'' +
                ", actionType='" + actionType + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public String url() {
        return url;
    }

    /**
     * Final, reusable builder. The last call to each setter wins, and any field left unset reaches
     * the entity as null.
     */
    public static final class Builder {
        public String controlType;
        public String title;
        public String actionType;
        public String url;

        private Builder() {
        }

        public static Builder aMegaPowersActionsPersistenceEntity() {
            return new Builder();
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * Copies only the four strings; the parent id and the base fields keep their defaults.
         */
        public MegaPowersActionPersistenceEntity build() {
            MegaPowersActionPersistenceEntity megaPowersActionPersistenceEntity = new MegaPowersActionPersistenceEntity();
            megaPowersActionPersistenceEntity.controlType = controlType;
            megaPowersActionPersistenceEntity.title = title;
            megaPowersActionPersistenceEntity.actionType = actionType;
            megaPowersActionPersistenceEntity.url = url;
            return megaPowersActionPersistenceEntity;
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
