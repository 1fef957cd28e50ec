/*
 * Row type for a stored teleport config that carries a version string beside the fields inherited
 * from BaseDbEntity. Equality and hashing are built from msisdn and version only, and instances
 * are assembled through the nested Builder.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TeleportConfigPersistenceEntity extends BaseDbEntity implements ITeleportConfigPersistenceEntity {

    public String version;

    @Override
    public String version() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeleportConfigPersistenceEntity entity = (TeleportConfigPersistenceEntity) o;
        return Objects.equals(msisdn, entity.msisdn) &&
                Objects.equals(version, entity.version);
    }

    @Override
    public int hashCode() {
        // The (int) cast and the 32-bit unsigned shift fold msisdn's high and low halves together,
        // and version is mixed in with the usual 31 multiplier, so the hash uses the same two
        // fields as equals.
        int result = (int) (msisdn ^ (msisdn >>> 32));
        result = 31 * result + (version != null ? version.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlertPersistenceEntity{" + "msisdn=" + msisdn + ", entityId=" + entityId + ", version="
                + version + '\'' + '}';
    }

    /**
     * Sets only version on the built entity; msisdn and entityId are left as a fresh instance has
     * them and must be assigned elsewhere.
     */
    public static final class Builder {

        public String version;

        private Builder() {
        }

        public static Builder aTeleportConfigPersistenceEntity() {
            return new Builder();
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public TeleportConfigPersistenceEntity build() {
            TeleportConfigPersistenceEntity teleportConfigPersistenceEntity = new TeleportConfigPersistenceEntity();
            teleportConfigPersistenceEntity.version = version;
            return teleportConfigPersistenceEntity;
        }
    }
}
