/*
 * Stores one group of options under a title, type and description, linked to its owning record
 * through megapowersEntityId. The option entities sit in a mutable list that the Builder can
 * replace and that options() exposes as a widened copy. Equality and hashing use the inherited
 * msisdn plus title, type, description and the option list, so comparing two groups compares their
 * options in turn; megapowersEntityId is left out of both.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaPowersGroupOptionPersistenceEntity extends BaseDbEntity implements IMegaPowersGroupOptionPersistenceEntity {

    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    public String title;
    public String type;
    public String description;
    public List<MegaPowersOptionPersistenceEntity> options = new ArrayList<>();
    public Long megapowersEntityId;

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * Returns a fresh ArrayList typed to the interface, so callers may change the list without
     * touching this group, though the options inside are the same objects.
     */
    @Override
    public List<IMegaPowersOptionPersistenceEntity> options() {
        return new ArrayList<>(options);
    }

    @Override
    public String toString() {
        return "MegaPowersGroupOptionPersistenceEntity{" +
            "title='" + title + '\'' +
            ", type='" + type + '\'' +
            ", description='" + description + '\'' +
            ", options='" + options + '\'';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MegaPowersGroupOptionPersistenceEntity that = (MegaPowersGroupOptionPersistenceEntity) obj;
        return Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(title, that.title) &&
            Objects.equals(description, that.description) &&
            UtilCollections.equal(options, that.options) &&
            Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, title, type, description, options);
    }

    /**
     * Unlike the detail and FAQ builders, the fields here are private, so values reach the entity
     * only through the chained setters and build().
     */
    public static final class Builder {
        private String title;
        private String type;
        private String description;
        private List<MegaPowersOptionPersistenceEntity> options;

        private Builder() {
        }

        public static Builder aMegaPowersGroupOptionsPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder options(List<MegaPowersOptionPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        /**
         * Copies the three strings as given, nulls included; the options list is stored by
         * reference when set, and otherwise the entity keeps its empty list, so a group from
         * build() never holds a null options list. megapowersEntityId is not set here.
         */
        public MegaPowersGroupOptionPersistenceEntity build() {
            MegaPowersGroupOptionPersistenceEntity megaPowersGroupOptionsPersistenceEntity = new MegaPowersGroupOptionPersistenceEntity();
            megaPowersGroupOptionsPersistenceEntity.type = this.type;
            megaPowersGroupOptionsPersistenceEntity.title = this.title;
            megaPowersGroupOptionsPersistenceEntity.description = this.description;
            if (this.options != null) {
                megaPowersGroupOptionsPersistenceEntity.options = this.options;
            }
            return megaPowersGroupOptionsPersistenceEntity;
        }
    }
}
