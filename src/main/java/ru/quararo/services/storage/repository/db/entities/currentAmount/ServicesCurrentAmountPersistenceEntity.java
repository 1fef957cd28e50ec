/*
 * Holds a count of current services alongside the inherited msisdn. The Builder sets only the
 * count, while equality and hashing combine msisdn with the count.
 */
package ru.quararo.services.storage.repository.db.entities.currentAmount;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesCurrentAmountPersistenceEntity extends BaseDbEntity implements IServicesCurrentAmountPersistenceEntity {


    /**
     * Boxed Integer, so it stays null when the Builder's count(...) is never called, and
     * getCount() then returns null.
     */
    public Integer count;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServicesCurrentAmountPersistenceEntity that = (ServicesCurrentAmountPersistenceEntity) o;
        // Objects.equals lets two null counts match. For example, count 3 matches count 3 when
        // msisdn is the same, but count 3 against null does not.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(count, that.count);

    }

    @Override
    public Integer getCount() {
        return count;
    }


    @Override
    public int hashCode() {
        return Objects.hash(msisdn, count);
    }

    public static final class Builder {

        private Integer count;

        private Builder() {
        }

        public static Builder aServicesCurrentAmountPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies only the count; msisdn keeps whatever default BaseDbEntity gives it.
         */
        public ServicesCurrentAmountPersistenceEntity build() {
            ServicesCurrentAmountPersistenceEntity entity = new ServicesCurrentAmountPersistenceEntity();
            entity.count = this.count;
            return entity;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }
    }
}
