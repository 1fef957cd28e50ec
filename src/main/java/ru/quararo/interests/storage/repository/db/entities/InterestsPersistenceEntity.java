/*
 * Room table holding one interests group per msisdn, with title, subtitle and story id columns.
 * The child interests live in the separate interest table and are not stored through this row.
 * Room ignores the interests list, which is filled by the Builder or by assigning the field.
 * equals and hashCode include that list, so two groups with the same columns but different
 * children are not equal.
 */
package ru.quararo.interests.storage.repository.db.entities;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * The unique index on msisdn allows at most one interests row for each msisdn value.
 */
@Entity(tableName = "interests", indices = {@Index(value = {InterestsPersistenceEntity.MSISDN}, unique = true)})
public class InterestsPersistenceEntity extends BaseDbEntity implements IInterestsPersistenceEntity {

    // Alias of the inherited primary key column name. It serves as the parent column of the
    // interest foreign key and of the InterestsFull relation.
    public static final String ID = ENTITY_ID;
    public static final String MSISDN = "msisdn";

    // Not a column. It starts empty, so a row Room reads without setting this list still returns
    // an empty list from interests().
    @Ignore
    public List<InterestPersistenceEntity> interests = new ArrayList<>();

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "subtitle")
    public String subtitle;

    @ColumnInfo(name = "story_id")
    public String storyId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InterestsPersistenceEntity that = (InterestsPersistenceEntity) o;
        // msisdn is inherited from the base entity. The child list is compared with
        // UtilCollections.equal.
        return Objects.equals(msisdn, that.msisdn) &&
                UtilCollections.equal(interests, that.interests) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(storyId, that.storyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, interests, title, subtitle, storyId);
    }

    @Override
    public List<IInterestPersistenceEntity> interests() {
        // Returns a new list on each call, widened to the interface type, so callers who add or
        // remove elements leave this entity's list unchanged. The elements themselves are shared.
        return new ArrayList<>(interests);
    }

    @Nullable
    @Override
    public String storyId() {
        return storyId;
    }

    @Nullable
    @Override
    public String subtitle() {
        return subtitle;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    public static final class Builder {
        private List<InterestPersistenceEntity> interests;
        private String title;
        private String subtitle;
        private String storyId;

        private Builder() {
            // Starts with an empty list, so calling build() without interests() still yields a
            // list that is not null.
            this.interests = new ArrayList<>();
        }

        public static Builder aInterestsPersistenceEntity() {
            return new Builder();
        }

        public InterestsPersistenceEntity build() {
            InterestsPersistenceEntity interestsPersistenceEntity = new InterestsPersistenceEntity();
            // The entity's field is the same list the builder holds, not a copy, so later changes
            // to that list show up in the entity.
            interestsPersistenceEntity.interests = this.interests;
            interestsPersistenceEntity.title = this.title;
            interestsPersistenceEntity.subtitle = this.subtitle;
            interestsPersistenceEntity.storyId = this.storyId;
            return interestsPersistenceEntity;
        }

        public Builder interests(List<InterestPersistenceEntity> interests) {
            this.interests = interests;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
