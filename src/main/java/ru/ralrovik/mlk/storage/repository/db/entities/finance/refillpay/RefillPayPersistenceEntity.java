/*
 * Refill-pay block entity holding a parent id, a block name and hint, a visibility flag and its
 * element entities. Its builder fills every field except parentId. equals and hashCode cover
 * parentId, show, blockName, blockHint and elements, and none of the fields inherited from
 * BaseDbEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.IElementMethodBasePersistenceEntity;

public class RefillPayPersistenceEntity extends BaseDbEntity implements IRefillPayPersistenceEntity {

    /**
     * Holds "parent_id", the snake-case form of the parentId field name.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String blockName;
    public String blockHint;
    public boolean show;
    /**
     * Stays null when the builder's elements setter is never called, or when the field is set to
     * null directly.
     */
    public List<RefillPayElementMethodPersistenceEntity> elements;

    @Override
    public String blockName() {
        return blockName;
    }

    @Override
    public String blockHint() {
        return blockHint;
    }

    @Override
    public List<IElementMethodBasePersistenceEntity> elements() {
        // Copies into a new list typed by the element interface, so changes callers make to the
        // result don't reach the field. Needs elements to be non-null, because the ArrayList copy
        // constructor throws NullPointerException on a null collection.
        return new ArrayList<>(elements);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RefillPayPersistenceEntity that = (RefillPayPersistenceEntity) o;
        return parentId == that.parentId &&
                show == that.show &&
                Objects.equals(blockName, that.blockName) &&
                Objects.equals(blockHint, that.blockHint) &&
                UtilCollections.equal(elements, that.elements);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares in one Objects.hash call; null strings or a
        // null list hash as 0.
        return Objects.hash(parentId, blockName, blockHint, show, elements);
    }

    @Override
    public boolean show() {
        return show;
    }

    public static class Builder {
        public String blockName;
        public String blockHint;
        public boolean show;
        public List<RefillPayElementMethodPersistenceEntity> elements;

        private Builder() {
        }

        public static Builder anRefillPayPersistenceEntity() {
            return new Builder();
        }

        public Builder blockName(String blockName) {
            this.blockName = blockName;
            return this;
        }

        public Builder blockHint(String blockHint) {
            this.blockHint = blockHint;
            return this;
        }

        public Builder show(boolean show) {
            this.show = show;
            return this;
        }

        public Builder elements(List<RefillPayElementMethodPersistenceEntity> elements) {
            // Turns a null argument into an empty list and otherwise keeps the caller's own list,
            // which the built entity then shares.
            this.elements = elements != null ? elements : new ArrayList<>();
            return this;
        }

        public RefillPayPersistenceEntity build() {
            RefillPayPersistenceEntity refillPayPersistenceEntity = new RefillPayPersistenceEntity();
            refillPayPersistenceEntity.blockName = blockName;
            refillPayPersistenceEntity.blockHint = blockHint;
            refillPayPersistenceEntity.show = show;
            // Copies null over when Builder.elements was never called.
            refillPayPersistenceEntity.elements = elements;
            return refillPayPersistenceEntity;
        }
    }
}
