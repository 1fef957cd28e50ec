/*
 * Stores one badge that belongs to a parent entity, identified by megapowersEntityId: title,
 * colour, location, icon URL and type strings, plus an Integer counter limit. The nested Builder
 * sets these six values, and build() copies them onto a new instance, leaving the parent id null
 * and the base fields at their defaults. equals and hashCode combine the inherited msisdn with the
 * six badge fields. The parent id and entityId are ignored, so identical badges under different
 * parents compare equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersBadgesPersistenceEntity extends BaseDbEntity implements IMegaPowersBadgesPersistenceEntity {

    /**
     * Constant holding the snake_case form of the megapowersEntityId field's name.
     */
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    /**
     * Boxed and never set by the Builder, so it stays null until a caller assigns it.
     */
    public Long megapowersEntityId;

    public String title;
    public String color;
    public String location;
    public String iconUrl;
    public String type;
    /**
     * Boxed so that it can be null, meaning no value. null and 0 are distinct values for equals.
     */
    public Integer counterLimit;

    @Override
    public String color() {
        return color;
    }

    @Override
    public Integer counterLimit() {
        return counterLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersBadgesPersistenceEntity that = (MegaPowersBadgesPersistenceEntity) o;
        // Compares msisdn and the six badge fields. For example, two badges that match in
        // everything except a counterLimit of 3 against null compare unequal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(title, that.title) &&
                Objects.equals(color, that.color) &&
                Objects.equals(location, that.location) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(type, that.type) &&
                Objects.equals(counterLimit, that.counterLimit);
    }

    @Override
    public int hashCode() {
        // Uses the same seven values as equals, so equal badges always produce the same hash.
        return Objects.hash(msisdn, title, color, location, iconUrl, type, counterLimit);
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Wraps counterLimit in quotes as if it were a string, so a null limit prints as 'null'.
        // msisdn is not printed, even though equals uses it.
        return "MegaPowersBadgesPersistenceEntity{" +
                "title='" + title + '\'' +
                ", color='" + color + '\'' +
                ", location='" + location + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", type='" + type + '\'' +
                ", counterLimit='" + counterLimit + '\'' +
                '}';
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * Final, reusable builder with one chained setter per field. The last value set wins, and any
     * field left unset stays null.
     */
    public static final class Builder {
        public String title;
        public String color;
        public String location;
        public String iconUrl;
        public String type;
        public Integer counterLimit;

        private Builder() {
        }

        public static Builder aMegaPowersBadgesPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the six badge fields only; megapowersEntityId and the base fields are not set
         * here.
         */
        public MegaPowersBadgesPersistenceEntity build() {
            MegaPowersBadgesPersistenceEntity megaPowersBadgesPersistenceEntity = new MegaPowersBadgesPersistenceEntity();
            megaPowersBadgesPersistenceEntity.title = title;
            megaPowersBadgesPersistenceEntity.color = color;
            megaPowersBadgesPersistenceEntity.location = location;
            megaPowersBadgesPersistenceEntity.iconUrl = iconUrl;
            megaPowersBadgesPersistenceEntity.type = type;
            megaPowersBadgesPersistenceEntity.counterLimit = counterLimit;
            return megaPowersBadgesPersistenceEntity;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
