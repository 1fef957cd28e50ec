/*
 * Mutable database entity for one aggregated expense entry, implementing its read-only interface
 * over public fields. Besides the interface values it carries expensesId and the entityId, maxAge
 * and cachedAt inherited from BaseDbEntity. Instances are built through the nested Builder, which
 * copies its own public fields into a fresh entity on each build(). Equality and hashing cover the
 * identifiers and content but leave out maxAge and cachedAt, so two copies cached at different
 * times still compare equal.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Данные (агрегация) по расходам на остаток.
 */
public class RemaindersExpensesAggregatedPersistenceEntity extends BaseDbEntity
        implements IRemaindersExpensesAggregatedPersistenceEntity {

    public static final String ID = "id";

    public String color;
    /**
     * Not exposed by the interface; it is read here only by equals, hashCode and toString, and is
     * set through the builder or directly.
     */
    public long expensesId;
    public String name;
    public float percent;
    public String value;

    @Override
    public String color() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RemaindersExpensesAggregatedPersistenceEntity entity = (RemaindersExpensesAggregatedPersistenceEntity) o;
        // The float percent is boxed for Objects.equals, so Float.equals applies: NaN equals NaN,
        // while 0.0f and -0.0f are unequal, unlike a plain == comparison.
        return Objects.equals(entityId, entity.entityId) &&
                Objects.equals(expensesId, entity.expensesId) &&
                Objects.equals(name, entity.name) &&
                Objects.equals(color, entity.color) &&
                Objects.equals(value, entity.value) &&
                Objects.equals(percent, entity.percent);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, chained one after another, so entities
        // equal by equals produce the same hash; adding a field to one method needs the same
        // change in the other.
        int hash = hashDefault(entityId);
        hash = hash(hash, expensesId);
        hash = hash(hash, name);
        hash = hash(hash, color);
        hash = hash(hash, value);
        hash = hash(hash, percent);
        return hash;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public float percent() {
        return percent;
    }

    @Override
    public String toString() {
        return "RemainderExpensesAggregatedPersistenceEntity {" +
                "entityId=" + entityId +
                ", expensesId=" + expensesId +
                ", name='" + name + "'" +
                ", color='" + color + "'" +
                ", value='" + value + "'" +
                ", percent='" + percent + "'" +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                "}";
    }

    @Override
    public String value() {
        return value;
    }

    //region Entity builder.
    public static final class Builder {
        /**
         * Fields start at 0, null and 0.0f, so any value not set before build() keeps that default
         * in the entity.
         */
        public long maxAge;
        public long cachedAt;
        public long entityId;
        public long expensesId;
        public String value;
        public float percent;
        public String name;
        public String color;

        private Builder() {
        }

        public static Builder aRemainderExpensesAggregatedPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a new entity on every call, so one builder can produce several independent
         * entities, and later setter calls do not affect entities already built.
         */
        public RemaindersExpensesAggregatedPersistenceEntity build() {
            RemaindersExpensesAggregatedPersistenceEntity remainderExpensesAggregatedPE = new RemaindersExpensesAggregatedPersistenceEntity();
            remainderExpensesAggregatedPE.maxAge = this.maxAge;
            remainderExpensesAggregatedPE.cachedAt = this.cachedAt;
            remainderExpensesAggregatedPE.entityId = this.entityId;
            remainderExpensesAggregatedPE.expensesId = this.expensesId;
            remainderExpensesAggregatedPE.value = this.value;
            remainderExpensesAggregatedPE.percent = this.percent;
            remainderExpensesAggregatedPE.name = this.name;
            remainderExpensesAggregatedPE.color = this.color;
            return remainderExpensesAggregatedPE;
        }

        /**
         * The boxed Long is unboxed into the primitive field, so passing null throws
         * NullPointerException here rather than in build(); maxAge(Long) behaves the same way.
         */
        public RemaindersExpensesAggregatedPersistenceEntity.Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder color(String color) {
            this.color = color;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder expensesId(long expensesId) {
            this.expensesId = expensesId;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder maxAge(Long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder name(String name) {
            this.name = name;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder percent(float percent) {
            this.percent = percent;
            return this;
        }

        public RemaindersExpensesAggregatedPersistenceEntity.Builder value(String value) {
            this.value = value;
            return this;
        }
    }
    //endregion
}
