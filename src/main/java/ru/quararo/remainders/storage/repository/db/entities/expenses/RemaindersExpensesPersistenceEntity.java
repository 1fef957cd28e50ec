/*
 * Mutable database entity for an expense summary. It holds scalar strings, the inherited msisdn,
 * entityId, maxAge and cachedAt, and three lists: filter strings, aggregated entries and detailed
 * records. The nested Builder collects values, and build() assigns them into a new entity, list
 * references included. The list accessors hand out copies typed with the child interfaces. equals
 * and hashCode cover the identifiers, every string field and the three lists but not maxAge or
 * cachedAt, and they compare the lists with UtilCollections.equal.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Данные по расходам на остаток.
 */
public class RemaindersExpensesPersistenceEntity extends BaseDbEntity
        implements IRemaindersExpensesPersistenceEntity {

    /**
     * callType, charge, dateFrom, dateTo and remainderType are not exposed by the interface; they
     * are reached only as public fields, yet they still take part in equals, hashCode and
     * toString.
     */
    public String callType;
    public String charge;
    public String costUnit;
    public String costValue;
    public String dateFrom;
    public String dateTo;
    public String remainderType;
    public String sumUnit;
    public String sumValue;
    public String title;

    /**
     * Initialised empty so that an entity made with new and filled field by field starts with
     * usable lists; these defaults do not survive build(), which assigns the builder's list
     * references in their place.
     */
    public List<String> filterSet = new ArrayList<>();
    public List<RemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains = new ArrayList<>();
    public List<RemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails = new ArrayList<>();

    @Override
    public List<IRemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains() {
        // Returns a shallow copy, so callers cannot add or remove entries in the entity's own
        // list, though the contained entities are shared. The copy also lets a list of the
        // concrete type be returned as a List of the interface type, which a direct return of the
        // field would not compile. A null field stays null rather than becoming an empty list.
        return aggregatedSpentRemains == null ? null : new ArrayList<>(aggregatedSpentRemains);
    }

    @Override
    public String costUnit() {
        return costUnit;
    }

    @Override
    public String costValue() {
        return costValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemaindersExpensesPersistenceEntity that = (RemaindersExpensesPersistenceEntity) o;
        // Starts with entityId and msisdn and ends with the three lists; the list checks are
        // delegated to UtilCollections.equal, and any field added here also belongs in hashCode.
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

    @Override
    public List<String> filterSet() {
        // Same contract as the other list accessors: null passes through as null, otherwise the
        // result is a new ArrayList with the same strings in the same order.
        return filterSet == null ? null : new ArrayList<>(filterSet);
    }

    @Override
    public int hashCode() {
        // Seeds the hash from msisdn and then chains the other fourteen values that equals checks,
        // lists included, so the set of fields matches equals even though the order differs.
        int hash = hashDefault(msisdn);
        hash = hash(hash, entityId);
        hash = hash(hash, remainderType);
        hash = hash(hash, dateFrom);
        hash = hash(hash, dateTo);
        hash = hash(hash, callType);
        hash = hash(hash, charge);
        hash = hash(hash, sumValue);
        hash = hash(hash, costValue);
        hash = hash(hash, sumUnit);
        hash = hash(hash, costUnit);
        hash = hash(hash, title);
        hash = hash(hash, filterSet);
        hash = hash(hash, aggregatedSpentRemains);
        hash = hash(hash, spentRemainsDetails);
        return hash;
    }

    @Override
    public List<IRemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails() {
        return spentRemainsDetails == null ? null : new ArrayList<>(spentRemainsDetails);
    }

    @Override
    public String sumUnit() {
        return sumUnit;
    }

    @Override
    public String sumValue() {
        return sumValue;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Prints the lists through their own toString, so each nested entity's full toString
        // appears inline and the output grows with the number of entries.
        return "RemaindersExpensesPersistenceEntity {" +
                "msisdn=" + msisdn +
                ", entityId=" + entityId +
                ", remainderType='" + remainderType + "'" +
                ", dateFrom='" + dateFrom + "'" +
                ", dateTo='" + dateTo + "'" +
                ", callType='" + callType + "'" +
                ", charge='" + charge + "'" +
                ", sumValue='" + sumValue + "'" +
                ", costValue='" + costValue + "'" +
                ", sumUnit='" + sumUnit + "'" +
                ", costUnit='" + costUnit + "'" +
                ", title='" + title + "'" +
                ", filterSet='" + filterSet + "'" +
                ", aggregatedSpentRemains='" + aggregatedSpentRemains + "'" +
                ", spentRemainsDetails='" + spentRemainsDetails + "'" +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                "}";
    }

    //region Entity builder.
    public static final class Builder {
        public long maxAge;
        public long cachedAt;
        public long msisdn;
        public long entityId;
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
         * Stays null unless filterSet(...) is called, and the same holds for the two entity lists
         * below; build() passes that null on, so the entity's accessors then return null.
         */
        public List<String> filterSet;
        public List<RemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails;
        public List<RemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains;

        private Builder() {
        }

        public static Builder aRemaindersExpensesPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the scalars and assigns the three list references without copying them, so the
         * entity shares with the caller the lists given to the setters, and a later change to one
         * of those lists shows in every entity built from it.
         */
        public RemaindersExpensesPersistenceEntity build() {
            RemaindersExpensesPersistenceEntity remainderExpensesPE = new RemaindersExpensesPersistenceEntity();
            remainderExpensesPE.cachedAt = this.cachedAt;
            remainderExpensesPE.maxAge = this.maxAge;
            remainderExpensesPE.msisdn = this.msisdn;
            remainderExpensesPE.remainderType = this.remainderType;
            remainderExpensesPE.dateFrom = this.dateFrom;
            remainderExpensesPE.dateTo = this.dateTo;
            remainderExpensesPE.callType = this.callType;
            remainderExpensesPE.charge = this.charge;
            remainderExpensesPE.entityId = this.entityId;
            remainderExpensesPE.sumValue = this.sumValue;
            remainderExpensesPE.costValue = this.costValue;
            remainderExpensesPE.costUnit = this.costUnit;
            remainderExpensesPE.title = this.title;
            remainderExpensesPE.sumUnit = this.sumUnit;
            remainderExpensesPE.filterSet = this.filterSet;
            remainderExpensesPE.spentRemainsDetails = this.spentRemainsDetails;
            remainderExpensesPE.aggregatedSpentRemains = this.aggregatedSpentRemains;
            return remainderExpensesPE;
        }

        public RemaindersExpensesPersistenceEntity.Builder aggregatedSpentRemains(
                List<RemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains
        ) {
            this.aggregatedSpentRemains = aggregatedSpentRemains;
            return this;
        }

        /**
         * Unboxes the Long into a primitive, so null throws NullPointerException at this call;
         * maxAge(Long) works the same way, while msisdn and entityId take primitives and cannot be
         * null.
         */
        public RemaindersExpensesPersistenceEntity.Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder callType(String callType) {
            this.callType = callType;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder charge(String charge) {
            this.charge = charge;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder costUnit(String costUnit) {
            this.costUnit = costUnit;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder costValue(String costValue) {
            this.costValue = costValue;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder dateFrom(String dateFrom) {
            this.dateFrom = dateFrom;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder dateTo(String dateTo) {
            this.dateTo = dateTo;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder filterSet(List<String> filterSet) {
            this.filterSet = filterSet;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder maxAge(Long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder remainderType(String remainderType) {
            this.remainderType = remainderType;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder spentRemainsDetails(
                List<RemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails
        ) {
            this.spentRemainsDetails = spentRemainsDetails;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder sumUnit(String sumUnit) {
            this.sumUnit = sumUnit;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder sumValue(String sumValue) {
            this.sumValue = sumValue;
            return this;
        }

        public RemaindersExpensesPersistenceEntity.Builder title(String title) {
            this.title = title;
            return this;
        }
    }
    //endregion
}
