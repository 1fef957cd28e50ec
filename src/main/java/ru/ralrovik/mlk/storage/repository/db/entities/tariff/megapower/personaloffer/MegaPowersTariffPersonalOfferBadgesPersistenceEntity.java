/*
 * Stores one badge of a personal offer: title, color, location, icon url, type and a boxed
 * counterLimit, linked to the parent by megapowersEntityId. Reads go through the interface
 * accessors. The nested Builder sets the six display fields and leaves msisdn and the link id to
 * be assigned afterwards. Equality and hashing compare msisdn, the link id and every display
 * field, so a badge moved to another parent stops equalling its former copy.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersTariffPersonalOfferBadgesPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferBadgesPersistenceEntity {
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";

    public Long megapowersEntityId;

    public String title;
    public String color;
    public String location;
    public String iconUrl;
    public String type;
    /**
     * Boxed, so it stays null when never given; a caller unboxing it to int then gets a
     * NullPointerException.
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
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as null, e.g. a badge with only a title shows
        // counterLimit=null.
        return "MegaPowersTariffPersonalOfferBadgesPersistenceEntity{" + "msisdn=" + msisdn + ", megapowersEntityId=" + megapowersEntityId + ", title=" + title + ", color=" + color + ", location=" + location + ", iconUrl=" + iconUrl + ", type=" + type + ", counterLimit=" + counterLimit + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersTariffPersonalOfferBadgesPersistenceEntity that = (MegaPowersTariffPersonalOfferBadgesPersistenceEntity) o;
        // Objects.equals compares the Integer by value, so two distinct Integer objects holding
        // the same number, such as 1000 from separate boxings, still match.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(megapowersEntityId, that.megapowersEntityId)
                && Objects.equals(title, that.title)
                && Objects.equals(color, that.color)
                && Objects.equals(location, that.location)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(type, that.type)
                && Objects.equals(counterLimit, that.counterLimit);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal badges always hash alike and stay
        // findable in hash-based collections.
        return Objects.hash(msisdn, megapowersEntityId, title, color, location, iconUrl, type, counterLimit);
    }


    /**
     * Fluent builder; a later call for the same field replaces an earlier one, and fields never
     * set reach the entity as null.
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

        public static Builder aMegaPowersTariffPersonalOfferBadgesPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        /**
         * Copies the builder's current values into a new entity, so the builder can be changed and
         * built again without touching earlier results.
         */
        public MegaPowersTariffPersonalOfferBadgesPersistenceEntity build() {
            MegaPowersTariffPersonalOfferBadgesPersistenceEntity megaPowersTariffPersonalOfferBadgesPersistenceEntity = new MegaPowersTariffPersonalOfferBadgesPersistenceEntity();
            megaPowersTariffPersonalOfferBadgesPersistenceEntity.title = this.title;
            megaPowersTariffPersonalOfferBadgesPersistenceEntity.color = this.color;
            megaPowersTariffPersonalOfferBadgesPersistenceEntity.location = this.location;
            megaPowersTariffPersonalOfferBadgesPersistenceEntity.iconUrl = this.iconUrl;
            megaPowersTariffPersonalOfferBadgesPersistenceEntity.type = this.type;
            megaPowersTariffPersonalOfferBadgesPersistenceEntity.counterLimit = this.counterLimit;
            return megaPowersTariffPersonalOfferBadgesPersistenceEntity;
        }
    }
}
