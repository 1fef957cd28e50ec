/*
 * Room entity for one msisdn's list of story tags, which is stored as a single column through
 * Converters. Cache fields such as entityId, maxAge, revalidate and cachedAt come from
 * BaseDbEntity. equals and hashCode use only msisdn and tags. The Builder sets only tags, so
 * msisdn must be assigned before passing the entity to updateTags.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.stories;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.ralrovik.mlk.storage.repository.db.utilities.Converters;

@Entity(tableName = "StoriesTagsPersistenceEntity")
public class StoriesTagsPersistenceEntity extends BaseDbEntity
        implements IStoriesTagsPersistenceEntity {

    /**
     * Converters turns this list into the single text value the DAO writes and reads back.
     */
    @TypeConverters({Converters.class})
    public List<String> tags;

    @Override
    public List<String> tags() {
        return tags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoriesTagsPersistenceEntity entity = (StoriesTagsPersistenceEntity) o;
        // entityId and the cache timing fields are ignored, so a freshly loaded row can equal one
        // built in memory with the same msisdn and tags.
        return Objects.equals(msisdn, entity.msisdn) &&
                UtilCollections.equal(tags, entity.tags);
    }

    @Override
    public int hashCode() {
        int hash = hashDefault(msisdn);
        hash = hash(hash, tags);
        return hash;
    }

    public static final class Builder {
        public List<String> tags;

        private Builder() {
        }

        public static Builder aStoriesTagsPersistenceEntity() {
            return new Builder();
        }

        public Builder tags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public StoriesTagsPersistenceEntity build() {
            StoriesTagsPersistenceEntity storiesTagsPersistenceEntity = new StoriesTagsPersistenceEntity();
            // msisdn stays null here; updateTags would throw when unboxing it, so set it after
            // build.
            storiesTagsPersistenceEntity.tags = this.tags;
            return storiesTagsPersistenceEntity;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "StoriesTagsPersistenceEntity{"
                + "entityId=" + entityId
                + ", msisdn=" + msisdn
                + ", maxAge=" + maxAge
                + ", revalidate=" + revalidate
                + ", cachedAt=" + cachedAt
                + ", tags=" + (tags != null ? Arrays.toString(tags.toArray()) : "null")
                + '}';
    }
}
