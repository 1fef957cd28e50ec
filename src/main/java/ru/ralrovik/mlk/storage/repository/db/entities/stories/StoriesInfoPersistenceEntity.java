/*
 * Stores stories info as a database entity, with public tags and placeholders fields that are read
 * back through the interface accessors. Equality and hashing are built from msisdn, placeholders
 * and tags. The nested builder sets only tags and placeholders, so msisdn and the other base class
 * fields are left untouched by it and must be assigned on the built entity directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.stories;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class StoriesInfoPersistenceEntity extends BaseDbEntity implements IStoriesInfoPersistenceEntity {

    public List<String> tags;
    public HashMap<String, String> placeholders;

    @Override
    public List<String> tags() {
        return tags;
    }

    @Override
    public HashMap<String, String> placeholders() {
        return placeholders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoriesInfoPersistenceEntity that = (StoriesInfoPersistenceEntity) o;
        // Equality compares msisdn, placeholders and tags, with tags going through
        // UtilCollections.equal; entityId and the cache fields from the base class take no part.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(placeholders, that.placeholders) &&
                UtilCollections.equal(tags, that.tags);
    }

    @Override
    public int hashCode() {
        // Chains the base class hash helpers over msisdn, then placeholders, then tags, the same
        // fields equals compares. msisdn is unboxed through longValue(), so an entity whose msisdn
        // is null throws NullPointerException here.
        return hash(hash(hashDefault(msisdn.longValue()), placeholders), tags);
    }

    @Override
    public String toString() {
        return "StoriesInfoPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", tags=" + (tags != null ? Arrays.toString(tags.toArray()) : "null") +
                ", placeholders=" + placeholders +
                '}';
    }

    /**
     * Collects tags and placeholders and hands the same references to a fresh entity on each build
     * call.
     */
    public static final class Builder {
        public List<String> tags;
        public HashMap<String, String> placeholders;

        private Builder() {
        }

        public static Builder aStoriesInfoPersistenceEntity() {
            return new Builder();
        }

        public Builder tags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder placeholders(HashMap<String, String> placeholders) {
            this.placeholders = placeholders;
            return this;
        }

        public StoriesInfoPersistenceEntity build() {
            StoriesInfoPersistenceEntity storiesInfoPersistenceEntity = new StoriesInfoPersistenceEntity();
            storiesInfoPersistenceEntity.tags = this.tags;
            storiesInfoPersistenceEntity.placeholders = this.placeholders;
            return storiesInfoPersistenceEntity;
        }
    }
}
