/*
 * Stores one interest entry as public fields and exposes id, name, image and selection through
 * IInterestPersistenceEntity. It also defines the value equality that the interests group's
 * hashCode relies on. The Builder fills those four fields and orderNumber. parentId is not set by
 * it and stays 0 unless assigned on the field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class InterestPersistenceEntity extends BaseDbEntity implements IInterestPersistenceEntity {

    /**
     * Same text as PartnerGamePersistenceEntity.PARENT_ID; both classes pair it with a long
     * parentId field.
     */
    public final static String PARENT_ID = "parent_id";

    /**
     * Left out of equals and hashCode, so entries that differ only in order compare equal.
     */
    public int orderNumber;
    public Integer interestId;
    public String name;
    public String image;
    public boolean selectedInterest;

    /**
     * Part of equality, so the same interest under two different parents is unequal.
     */
    public long parentId;

    @Override
    public Integer interestId() {
        return interestId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String image() {
        return image;
    }

    @Override
    public boolean selectedInterest() {
        return selectedInterest;
    }

    /**
     * Requires the exact same class, then a matching parentId, interestId, name, image and
     * selectedInterest. The negated-or chain is the same as joining these checks with and, and it
     * stops at the first mismatch. A null interestId matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final InterestPersistenceEntity that = (InterestPersistenceEntity) o;
        return !(!Objects.equals(parentId, that.parentId) ||
                !Objects.equals(interestId, that.interestId) ||
                !Objects.equals(name, that.name) ||
                !Objects.equals(image, that.image) ||
                !Objects.equals(selectedInterest, that.selectedInterest));
    }

    /**
     * Hashes exactly the fields that equals checks, in the same order, so equal entries get equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, interestId, name, image, selectedInterest);
    }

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

        public Builder orderNumber(final int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder interestId(final Integer interestId) {
            this.interestId = interestId;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder image(final String image) {
            this.image = image;
            return this;
        }

        public Builder selectedInterest(final boolean selectedInterest) {
            this.selectedInterest = selectedInterest;
            return this;
        }

        public InterestPersistenceEntity build() {
            InterestPersistenceEntity interestPersistenceEntity = new InterestPersistenceEntity();
            interestPersistenceEntity.orderNumber = orderNumber;
            interestPersistenceEntity.interestId = interestId;
            interestPersistenceEntity.name = name;
            interestPersistenceEntity.image = image;
            interestPersistenceEntity.selectedInterest = selectedInterest;
            return interestPersistenceEntity;
        }
    }
}
