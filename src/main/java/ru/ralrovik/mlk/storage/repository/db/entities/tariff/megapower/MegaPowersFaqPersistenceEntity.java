/*
 * Groups a titled list of detail entries into one stored FAQ record, linked to its owner through
 * megapowersEntityId. The details list starts empty, is replaced wholesale by the Builder when one
 * is given, and is handed out only as a copy through details(). Equality, hashing and toString all
 * include the details, so each detail's own equals, hashCode and toString run as well.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaPowersFaqPersistenceEntity extends BaseDbEntity implements IMegaPowersFaqPersistenceEntity {
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";

    public String title;
    public Long megapowersEntityId;
    public List<MegaPowersDetailPersistenceEntity> details = new ArrayList<>();

    @Override
    public String title() {
        return title;
    }

    /**
     * Copies into a new ArrayList, which widens the element type to the interface and means adding
     * or removing through the result leaves this entity's list unchanged; the detail objects
     * themselves are shared.
     */
    @Override
    public List<IMegaPowersDetailPersistenceEntity> details() {
        return new ArrayList<>(details);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MegaPowersFaqPersistenceEntity that = (MegaPowersFaqPersistenceEntity) obj;
        return Objects.equals(msisdn, that.msisdn)
            && Objects.equals(title, that.title)
            && UtilCollections.equal(details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, title, details);
    }

    @Override
    public String toString() {
        return "MegaPowersFaqPersistenceEntity{" +
            "title='" + title + '\'' +
            ", details=" + details +
            '}';
    }

    public static final class Builder {
        public String title;
        public List<MegaPowersDetailPersistenceEntity> details;

        private Builder() {
        }

        public static Builder aMegaPowersFaqPersistenceEntity() {
            return new Builder();
        }

        /**
         * A details list set on the builder is stored by reference, so later changes to it show in
         * the entity; leaving it null keeps the empty default instead of storing null.
         * megapowersEntityId is never set here.
         */
        public MegaPowersFaqPersistenceEntity build() {
            MegaPowersFaqPersistenceEntity megaPowersFaqPersistenceEntity = new MegaPowersFaqPersistenceEntity();
            megaPowersFaqPersistenceEntity.title = this.title;
            if (this.details != null) {
                megaPowersFaqPersistenceEntity.details = this.details;
            }
            return megaPowersFaqPersistenceEntity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder details(List<MegaPowersDetailPersistenceEntity> details) {
            this.details = details;
            return this;
        }
    }
}
