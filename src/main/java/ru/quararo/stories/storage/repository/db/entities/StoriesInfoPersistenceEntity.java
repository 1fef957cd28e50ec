/*
 * Room row for the stories_info table. It adds a tags list and a placeholder map, each stored
 * through its own type converter, to the base entity fields such as msisdn and the cache times.
 * Equality and hashing look only at msisdn, placeholders and tags, and the nested Builder fills
 * only the two collections.
 */
package ru.quararo.stories.storage.repository.db.entities;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.quararo.components.storage.repository.db.utilities.MapConverter;
import ru.zenbeno.utils.collections.UtilCollections;

@Entity(tableName = "stories_info")
public class StoriesInfoPersistenceEntity extends BaseDbEntity implements IStoriesInfoPersistenceEntity {

    /**
     * Persisted as a single text column through Converters; placeholders use MapConverter in the
     * same way.
     */
    @TypeConverters(Converters.class)
    public List<String> tags;

    @TypeConverters(MapConverter.class)
    public HashMap<String, String> placeholders;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoriesInfoPersistenceEntity that = (StoriesInfoPersistenceEntity) o;
        // entityId, maxAge, revalidate and cachedAt are left out, so two rows with the same msisdn
        // and equal collections compare equal even if they were cached at different times.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(placeholders, that.placeholders) &&
                UtilCollections.equal(tags, that.tags);
    }

    @Override
    public int hashCode() {
        // Folds msisdn, placeholders and tags through the base hash helpers, so it covers the same
        // fields that equals compares.
        return hash(hash(hashDefault(msisdn.longValue()), placeholders),tags);
    }

    @Override
    public HashMap<String, String> placeholders() {
        return placeholders;
    }

    @Override
    public List<String> tags() {
        return tags;
    }

    @Override
    public String toString() {
        // Tags are printed through an array so their elements show, or as null when the list is
        // null.
        return "StoriesInfoPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", tags=" + (tags == null ? null : Arrays.toString(tags.toArray())) +
                ", placeholders=" + placeholders +
                '}';
    }

    /**
     * Sets only tags and placeholders; build() leaves msisdn, entityId and the cache fields unset.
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
            storiesInfoPersistenceEntity.tags = tags;
            storiesInfoPersistenceEntity.placeholders = placeholders;
            return storiesInfoPersistenceEntity;
        }
    }
}
