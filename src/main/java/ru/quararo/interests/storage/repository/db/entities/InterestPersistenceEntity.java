/*
 * Room table of single interests, each row pointing at its parent interests row through parent_id.
 * Rows are made with the nested Builder, which copies every field except parentId. parentId
 * therefore stays 0 until it is assigned on the field directly. The accessor methods expose the
 * row through the read-only interface.
 */
package ru.quararo.interests.storage.repository.db.entities;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * The foreign key cascades deletes, so removing a parent interests row removes all of its interest
 * rows. The index on parent_id lets lookups and cascades by parent avoid scanning the whole table.
 */
@Entity(tableName = "interest",
        indices = {@Index(value = {InterestPersistenceEntity.PARENT_ID})},
        foreignKeys = {@ForeignKey(entity = InterestsPersistenceEntity.class, parentColumns = InterestsPersistenceEntity.ID, childColumns = InterestPersistenceEntity.PARENT_ID, onDelete = ForeignKey.CASCADE)})
public class InterestPersistenceEntity extends BaseDbEntity implements IInterestPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    @ColumnInfo(name = "image")
    public String image;

    @ColumnInfo(name = "interest_id")
    public Integer interestId;

    @ColumnInfo(name = "name")
    public String name;

    // Position of the interest in its source list, starting at 0. equals and hashCode do not read
    // it.
    @ColumnInfo(name = "order_number")
    public int orderNumber;

    // Primary key of the owning interests row. Builder never sets it, so it keeps the default 0
    // until it is assigned on the field.
    @ColumnInfo(name = PARENT_ID)
    public long parentId;

    @ColumnInfo(name = "selected_interest")
    public boolean selectedInterest;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InterestPersistenceEntity that = (InterestPersistenceEntity) o;
        // Equality covers parent, id, name, image and selection, but not orderNumber, so the same
        // interest at two positions compares equal. Objects.equals boxes the primitive fields and
        // compares their values.
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(interestId, that.interestId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(image, that.image) &&
                Objects.equals(selectedInterest, that.selectedInterest);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows get equal hash codes.
        return Objects.hash(parentId, interestId, name, image, selectedInterest);
    }

    @Nullable
    @Override
    public String image() {
        return image;
    }

    @Nullable
    @Override
    public Integer interestId() {
        return interestId;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Override
    public boolean selectedInterest() {
        return selectedInterest;
    }


    // Fluent builder. Any field not set keeps its Java default: null, 0 or false.
    public static final class Builder {
        private int orderNumber;
        private Integer interestId;
        private String name;
        private String image;
        private boolean selectedInterest;

        private Builder() {
        }

        public static Builder aInterestPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so one builder can produce several rows with the same
         * values.
         */
        public InterestPersistenceEntity build() {
            InterestPersistenceEntity interestPersistenceEntity = new InterestPersistenceEntity();
            interestPersistenceEntity.orderNumber = this.orderNumber;
            interestPersistenceEntity.interestId = this.interestId;
            interestPersistenceEntity.name = this.name;
            interestPersistenceEntity.image = this.image;
            interestPersistenceEntity.selectedInterest = this.selectedInterest;
            return interestPersistenceEntity;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder interestId(Integer interestId) {
            this.interestId = interestId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder selectedInterest(boolean selected) {
            this.selectedInterest = selected;
            return this;
        }
    }
}
