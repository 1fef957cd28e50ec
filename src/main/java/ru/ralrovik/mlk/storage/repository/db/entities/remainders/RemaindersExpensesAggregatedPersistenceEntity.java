/*
 * Stores one aggregated expense entry as a database entity that extends BaseDbEntity and serves
 * its fields through the IRemaindersExpensesAggregatedPersistenceEntity getters. Instances are
 * made either through the public fields or through the nested Builder, whose build copies every
 * collected value, including the inherited entityId, maxAge and cachedAt, into a new entity.
 * equals and hashCode cover entityId, expensesId and the four data fields but leave out maxAge and
 * cachedAt.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class RemaindersExpensesAggregatedPersistenceEntity extends BaseDbEntity implements IRemaindersExpensesAggregatedPersistenceEntity {

    public static final String ID = "id";

    /**
     * Set through the Builder and used in equals, hashCode and toString; no getter of the
     * interface exposes it.
     */
    public long expensesId;

    public String name;
    public String color;
    public String value;
    public float percent;

    @Override
    public String value() {
        return value;
    }

    @Override
    public float percent() {
        return percent;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String color() {
        return color;
    }

    /**
     * Subclass instances never equal this class because of the getClass check. percent is boxed
     * and compared with Float.equals, so NaN equals NaN while 0.0f and -0.0f differ. maxAge and
     * cachedAt are ignored, so two copies of the same row cached at different times compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemaindersExpensesAggregatedPersistenceEntity that = (RemaindersExpensesAggregatedPersistenceEntity) o;
        return Objects.equals(entityId, that.entityId) &&
                Objects.equals(expensesId, that.expensesId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(color, that.color) &&
                Objects.equals(value, that.value) &&
                Objects.equals(percent, that.percent);
    }

    /**
     * Starts from hashDefault(entityId) and folds in the same fields equals compares, in the same
     * order; any field hashed here must also be compared in equals, or equal entities could get
     * different hashes.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hashDefault(entityId), Long.valueOf(expensesId)), name), color), value),
                Float.valueOf(percent));
    }

    @Override
    public String toString() {
        return "RemainderExpensesAggregatedPersistenceEntity {" +
                "entityId=" + entityId +
                ", expensesId=" + expensesId +
                ", name='" + name + '\'' +
                ", color='" + color + '\'' +
                ", value='" + value + '\'' +
                ", percent='" + percent + '\'' +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Fluent builder: each setter stores its value and returns the same Builder so calls chain,
     * and fields never set reach the entity with Java defaults (0, 0.0f, null).
     */
    public static final class Builder {
        public long entityId;
        public long expensesId;
        public String name;
        public String color;
        public String value;
        public long maxAge;
        public long cachedAt;
        public float percent;

        private Builder() {
        }

        /**
         * The only way to get a Builder, since its constructor is private.
         */
        public static Builder aRemainderExpensesAggregatedPersistenceEntity() {
            return new Builder();
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder percent(float percent) {
            this.percent = percent;
            return this;
        }

        public Builder expensesId(long expensesId) {
            this.expensesId = expensesId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        /**
         * Takes a boxed Long but stores it in a primitive long, so passing null throws
         * NullPointerException on unboxing.
         */
        public Builder maxAge(Long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        /**
         * Same unboxing as maxAge: a null argument throws NullPointerException.
         */
        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Creates a new entity on every call and copies all eight builder fields into it, so one
         * Builder can produce several independent entities.
         */
        public RemaindersExpensesAggregatedPersistenceEntity build() {
            RemaindersExpensesAggregatedPersistenceEntity remaindersExpensesAggregatedPersistenceEntity = new RemaindersExpensesAggregatedPersistenceEntity();
            remaindersExpensesAggregatedPersistenceEntity.maxAge = maxAge;
            remaindersExpensesAggregatedPersistenceEntity.cachedAt = cachedAt;
            remaindersExpensesAggregatedPersistenceEntity.entityId = entityId;
            remaindersExpensesAggregatedPersistenceEntity.expensesId = expensesId;
            remaindersExpensesAggregatedPersistenceEntity.value = value;
            remaindersExpensesAggregatedPersistenceEntity.percent = percent;
            remaindersExpensesAggregatedPersistenceEntity.name = name;
            remaindersExpensesAggregatedPersistenceEntity.color = color;
            return remaindersExpensesAggregatedPersistenceEntity;
        }
    }
}
