/*
 * Stores an expenses summary as a BaseDbEntity: fields remainderType, dateFrom, dateTo, callType
 * and charge, the totals with units and title, and three child lists of filter strings, aggregated
 * entries and detail rows. The interface getters return each list as a new ArrayList typed by the
 * child interfaces, so callers cannot resize the stored lists. The nested Builder gathers the same
 * values plus the inherited msisdn, maxAge and cachedAt, and build assigns them, lists by
 * reference, to a fresh entity. equals and hashCode include msisdn and the lists but not maxAge or
 * cachedAt.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class RemaindersExpensesPersistenceEntity extends BaseDbEntity implements IRemaindersExpensesPersistenceEntity {

    /**
     * remainderType, dateFrom, dateTo, callType and charge have no interface getter; in this class
     * they are read only by equals, hashCode and toString.
     */
    public String remainderType;
    public String dateFrom;
    public String dateTo;
    public String callType;
    public String charge;
    public String sumValue;
    public String costValue;
    public String sumUnit;
    public String costUnit;
    public String title;
    /**
     * The three lists start empty when the entity is made with new, but build overwrites them with
     * the Builder's lists, which stay null unless their setters were called, so a built entity can
     * hold null lists.
     */
    public List<String> filterSet = new ArrayList<>();
    public List<RemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains = new ArrayList<>();
    public List<RemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails = new ArrayList<>();

    @Override
    public String sumValue() {
        return sumValue;
    }

    @Override
    public String costValue() {
        return costValue;
    }

    @Override
    public String sumUnit() {
        return sumUnit;
    }

    @Override
    public String costUnit() {
        return costUnit;
    }

    @Override
    public String title() {
        return title;
    }

    /**
     * Returns a shallow copy: adding to or removing from the result leaves the entity untouched,
     * while a null field still yields null.
     */
    @Override
    public List<String> filterSet() {
        return filterSet == null ? null : new ArrayList<>(filterSet);
    }

    /**
     * The copy also widens the element type: a List of the concrete entity cannot be returned as a
     * List of the interface, but the ArrayList constructor accepts any Collection of a subtype.
     * The elements themselves are not copied.
     */
    @Override
    public List<IRemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains() {
        return aggregatedSpentRemains == null ? null : new ArrayList<>(aggregatedSpentRemains);
    }

    @Override
    public List<IRemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails() {
        return spentRemainsDetails == null ? null : new ArrayList<>(spentRemainsDetails);
    }

    /**
     * Compares msisdn, entityId and the scalar strings with Objects.equals and the three lists
     * with UtilCollections.equal; maxAge and cachedAt take no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemaindersExpensesPersistenceEntity that = (RemaindersExpensesPersistenceEntity) o;
        return Objects.equals(entityId, that.entityId) &&
                Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(remainderType, that.remainderType) &&
                Objects.equals(dateFrom, that.dateFrom) &&
                Objects.equals(dateTo, that.dateTo) &&
                Objects.equals(callType, that.callType) &&
                Objects.equals(charge, that.charge) &&
                Objects.equals(sumValue, that.sumValue) &&
                Objects.equals(costValue, that.costValue) &&
                Objects.equals(sumUnit, that.sumUnit) &&
                Objects.equals(costUnit, that.costUnit) &&
                Objects.equals(title, that.title) &&
                UtilCollections.equal(filterSet, that.filterSet) &&
                UtilCollections.equal(aggregatedSpentRemains, that.aggregatedSpentRemains) &&
                UtilCollections.equal(spentRemainsDetails, that.spentRemainsDetails);
    }

    /**
     * Starts from hashDefault of msisdn, then folds in entityId and the remaining fields in equals
     * order. msisdn is unboxed with longValue(), so an entity whose msisdn is null throws
     * NullPointerException here even though equals accepts it; entities from build always hold a
     * boxed value, 0 when msisdn was never set.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()),
                Long.valueOf(entityId)), remainderType), dateFrom), dateTo), callType), charge), sumValue), costValue),
                sumUnit), costUnit), title), filterSet), aggregatedSpentRemains), spentRemainsDetails);
    }

    /**
     * Prints each list through its own toString inside single quotes, so child entities appear
     * with their full toString text, and a null list prints as 'null'.
     */
    @Override
    public String toString() {
        return "RemaindersExpensesPersistenceEntity {" +
                "msisdn=" + msisdn +
                ", entityId=" + entityId +
                ", remainderType='" + remainderType + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", callType='" + callType + '\'' +
                ", charge='" + charge + '\'' +
                ", sumValue='" + sumValue + '\'' +
                ", costValue='" + costValue + '\'' +
                ", sumUnit='" + sumUnit + '\'' +
                ", costUnit='" + costUnit + '\'' +
                ", title='" + title + '\'' +
                ", filterSet='" + filterSet + '\'' +
                ", aggregatedSpentRemains='" + aggregatedSpentRemains + '\'' +
                ", spentRemainsDetails='" + spentRemainsDetails + '\'' +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Fluent builder: unlike the entity, its list fields start as null, and the list passed to
     * each list setter is kept rather than copied, so later changes to it by the caller show in
     * the built entity.
     */
    public static final class Builder {
        /**
         * Primitive long, boxed into the entity's msisdn by build, so built entities never carry a
         * null msisdn.
         */
        public long msisdn;
        public String remainderType;
        public String dateFrom;
        public String dateTo;
        public String callType;
        public String charge;
        public String sumValue;
        public String costValue;
        public String sumUnit;
        public String costUnit;
        public String title;
        public List<String> filterSet;
        public List<RemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains;
        public List<RemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails;
        public long maxAge;
        public long cachedAt;
        /**
         * Has no chained setter; build copies whatever was assigned to this public field, 0 if
         * nothing was.
         */
        public long entityId;

        private Builder() {
        }

        /**
         * Static factory for a Builder, needed because the constructor is private.
         */
        public static Builder aRemaindersExpensesPersistenceEntity() {
            return new Builder();
        }

        public Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder remainderType(String remainderType) {
            this.remainderType = remainderType;
            return this;
        }

        public Builder dateFrom(String dateFrom) {
            this.dateFrom = dateFrom;
            return this;
        }

        public Builder dateTo(String dateTo) {
            this.dateTo = dateTo;
            return this;
        }

        public Builder callType(String callType) {
            this.callType = callType;
            return this;
        }

        public Builder charge(String charge) {
            this.charge = charge;
            return this;
        }

        public Builder sumValue(String sumValue) {
            this.sumValue = sumValue;
            return this;
        }

        public Builder costValue(String costValue) {
            this.costValue = costValue;
            return this;
        }

        public Builder sumUnit(String sumUnit) {
            this.sumUnit = sumUnit;
            return this;
        }

        public Builder costUnit(String costUnit) {
            this.costUnit = costUnit;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder filterSet(List<String> filterSet) {
            this.filterSet = filterSet;
            return this;
        }

        public Builder aggregatedSpentRemains(List<RemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains) {
            this.aggregatedSpentRemains = aggregatedSpentRemains;
            return this;
        }

        public Builder spentRemainsDetails(List<RemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails) {
            this.spentRemainsDetails = spentRemainsDetails;
            return this;
        }

        /**
         * Unboxes into a primitive field, so a null argument throws NullPointerException; cachedAt
         * behaves the same way.
         */
        public Builder maxAge(Long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Creates a new entity per call; list references are assigned as is, so two entities built
         * from one Builder share the same list objects.
         */
        public RemaindersExpensesPersistenceEntity build() {
            RemaindersExpensesPersistenceEntity remaindersExpensesPersistenceEntity = new RemaindersExpensesPersistenceEntity();
            remaindersExpensesPersistenceEntity.cachedAt = cachedAt;
            remaindersExpensesPersistenceEntity.maxAge = maxAge;
            remaindersExpensesPersistenceEntity.msisdn = msisdn;
            remaindersExpensesPersistenceEntity.remainderType = remainderType;
            remaindersExpensesPersistenceEntity.entityId = entityId;
            remaindersExpensesPersistenceEntity.dateFrom = dateFrom;
            remaindersExpensesPersistenceEntity.dateTo = dateTo;
            remaindersExpensesPersistenceEntity.callType = callType;
            remaindersExpensesPersistenceEntity.charge = charge;
            remaindersExpensesPersistenceEntity.sumValue = sumValue;
            remaindersExpensesPersistenceEntity.costValue = costValue;
            remaindersExpensesPersistenceEntity.costUnit = costUnit;
            remaindersExpensesPersistenceEntity.title = title;
            remaindersExpensesPersistenceEntity.sumUnit = sumUnit;
            remaindersExpensesPersistenceEntity.filterSet = filterSet;
            remaindersExpensesPersistenceEntity.spentRemainsDetails = spentRemainsDetails;
            remaindersExpensesPersistenceEntity.aggregatedSpentRemains = aggregatedSpentRemains;
            return remaindersExpensesPersistenceEntity;
        }
    }
}
