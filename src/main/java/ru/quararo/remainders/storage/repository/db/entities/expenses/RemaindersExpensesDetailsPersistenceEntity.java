/*
 * Mutable database entity for one detailed expense record, exposing its public fields through the
 * read-only details interface. Alongside the interface values it holds expensesId and the
 * entityId, maxAge and cachedAt inherited from BaseDbEntity. The nested Builder gathers values in
 * its own public fields, and build() copies them into a new entity. equals and hashCode use the
 * identifiers, expensesId and every call field, while maxAge and cachedAt appear only in toString,
 * so cache timing never changes equality.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Данные (детализация) по расходам на остаток.
 */
public class RemaindersExpensesDetailsPersistenceEntity extends BaseDbEntity
        implements IRemaindersExpensesDetailsPersistenceEntity {

    public static final String ID = "id";

    public String bNumber;
    public String callStart;
    public String callTypeId;
    /**
     * Not part of the details interface; it joins entityId in equals and hashCode, so two records
     * with the same content but different expensesId values are unequal.
     */
    public long expensesId;
    public String directionGeo;
    public String directionLogic;
    /**
     * Cost and length are each split into a value string and a unit string; the values stay text,
     * so no numeric parsing or rounding happens in this class.
     */
    public String infoCostCallUnit;
    public String infoCostCallValue;
    public String infoLengthCallUnit;
    public String infoLengthCallValue;
    /**
     * A primitive, so an entity built without setting it reads false rather than null.
     */
    public boolean redirectionFlag;

    @Override
    public String bNumber() {
        return bNumber;
    }

    @Override
    public String callStart() {
        return callStart;
    }

    @Override
    public String callTypeId() {
        return callTypeId;
    }

    @Override
    public String directionGeo() {
        return directionGeo;
    }

    @Override
    public String directionLogic() {
        return directionLogic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() instead of instanceof keeps the relation symmetric: a subclass instance
        // and a plain instance never compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        RemaindersExpensesDetailsPersistenceEntity entity = (RemaindersExpensesDetailsPersistenceEntity) o;
        // Every comparison goes through Objects.equals, so two null strings compare equal and no
        // field check throws on null; the long and boolean fields are boxed first.
        return Objects.equals(entityId, entity.entityId) &&
                Objects.equals(expensesId, entity.expensesId) &&
                Objects.equals(bNumber, entity.bNumber) &&
                Objects.equals(callTypeId, entity.callTypeId) &&
                Objects.equals(callStart, entity.callStart) &&
                Objects.equals(directionLogic, entity.directionLogic) &&
                Objects.equals(directionGeo, entity.directionGeo) &&
                Objects.equals(infoLengthCallUnit, entity.infoLengthCallUnit) &&
                Objects.equals(infoCostCallUnit, entity.infoCostCallUnit) &&
                Objects.equals(infoLengthCallValue, entity.infoLengthCallValue) &&
                Objects.equals(infoCostCallValue, entity.infoCostCallValue) &&
                Objects.equals(redirectionFlag, entity.redirectionFlag);
    }

    @Override
    public int hashCode() {
        // Chains the same twelve fields that equals compares, starting from entityId; keeping both
        // lists of fields in step is what gives equal entities the same hash.
        int hash = hashDefault(entityId);
        hash = hash(hash, expensesId);
        hash = hash(hash, bNumber);
        hash = hash(hash, callTypeId);
        hash = hash(hash, callStart);
        hash = hash(hash, directionLogic);
        hash = hash(hash, directionGeo);
        hash = hash(hash, infoLengthCallUnit);
        hash = hash(hash, infoCostCallUnit);
        hash = hash(hash, infoLengthCallValue);
        hash = hash(hash, infoCostCallValue);
        hash = hash(hash, redirectionFlag);
        return hash;
    }

    @Override
    public String infoCostCallUnit() {
        return infoCostCallUnit;
    }

    @Override
    public String infoCostCallValue() {
        return infoCostCallValue;
    }

    @Override
    public String infoLengthCallUnit() {
        return infoLengthCallUnit;
    }

    @Override
    public String infoLengthCallValue() {
        return infoLengthCallValue;
    }

    @Override
    public boolean redirectionFlag() {
        return redirectionFlag;
    }

    @Override
    public String toString() {
        // Prints fields in the same order that equals checks them, then adds maxAge and cachedAt,
        // the two inherited values that equality ignores; unset strings print as null.
        return "RemaindersExpensesDetailsPersistenceEntity {" +
                "entityId=" + entityId +
                ", expensesId=" + expensesId +
                ", bNumber='" + bNumber + "'" +
                ", callTypeId='" + callTypeId + "'" +
                ", callStart='" + callStart + "'" +
                ", directionLogic='" + directionLogic + "'" +
                ", directionGeo='" + directionGeo + "'" +
                ", infoLengthCallUnit='" + infoLengthCallUnit + "'" +
                ", infoCostCallUnit='" + infoCostCallUnit + "'" +
                ", infoLengthCallValue='" + infoLengthCallValue + "'" +
                ", infoCostCallValue='" + infoCostCallValue + "'" +
                ", redirectionFlag='" + redirectionFlag + "'" +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                "}";
    }

    //region Entity builder.
    public static final class Builder {
        /**
         * Mirrors every entity field, including the inherited maxAge, cachedAt and entityId, with
         * defaults of 0, null and false until a setter runs.
         */
        public long maxAge;
        public long cachedAt;
        public long entityId;
        public long expensesId;
        public String bNumber;
        public String callTypeId;
        public String callStart;
        public String directionLogic;
        public String directionGeo;
        public String infoLengthCallUnit;
        public String infoCostCallUnit;
        public String infoLengthCallValue;
        public String infoCostCallValue;
        public boolean redirectionFlag;

        /**
         * The private constructor leaves aRemaindersExpensesDetailsPersistenceEntity() as the only
         * way to obtain a builder from outside the entity class.
         */
        private Builder() {
        }

        public static RemaindersExpensesDetailsPersistenceEntity.Builder aRemaindersExpensesDetailsPersistenceEntity() {
            return new RemaindersExpensesDetailsPersistenceEntity.Builder();
        }

        /**
         * Each call makes a fresh entity and copies all fourteen builder fields into it, so the
         * builder can be reused, and changing it afterwards leaves earlier results untouched.
         */
        public RemaindersExpensesDetailsPersistenceEntity build() {
            RemaindersExpensesDetailsPersistenceEntity remaindersExpensesDetailsPE = new RemaindersExpensesDetailsPersistenceEntity();
            remaindersExpensesDetailsPE.maxAge = this.maxAge;
            remaindersExpensesDetailsPE.cachedAt = this.cachedAt;
            remaindersExpensesDetailsPE.entityId = this.entityId;
            remaindersExpensesDetailsPE.expensesId = this.expensesId;
            remaindersExpensesDetailsPE.bNumber = this.bNumber;
            remaindersExpensesDetailsPE.callTypeId = this.callTypeId;
            remaindersExpensesDetailsPE.callStart = this.callStart;
            remaindersExpensesDetailsPE.directionLogic = this.directionLogic;
            remaindersExpensesDetailsPE.directionGeo = this.directionGeo;
            remaindersExpensesDetailsPE.infoLengthCallUnit = this.infoLengthCallUnit;
            remaindersExpensesDetailsPE.infoCostCallUnit = this.infoCostCallUnit;
            remaindersExpensesDetailsPE.infoLengthCallValue = this.infoLengthCallValue;
            remaindersExpensesDetailsPE.infoCostCallValue = this.infoCostCallValue;
            remaindersExpensesDetailsPE.redirectionFlag = this.redirectionFlag;
            return remaindersExpensesDetailsPE;
        }

        /**
         * Every setter stores its argument unchanged and returns this, so calls can be chained in
         * any order before build(); setting a field twice keeps the last value.
         */
        public RemaindersExpensesDetailsPersistenceEntity.Builder bNumber(String bNumber) {
            this.bNumber = bNumber;
            return this;
        }

        /**
         * Takes a boxed Long and unboxes it into the primitive field, so a null argument throws
         * NullPointerException at this call; maxAge behaves the same way.
         */
        public RemaindersExpensesDetailsPersistenceEntity.Builder cachedAt(Long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder callStart(String callStart) {
            this.callStart = callStart;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder callTypeId(String callTypeId) {
            this.callTypeId = callTypeId;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder directionGeo(String directionGeo) {
            this.directionGeo = directionGeo;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder directionLogic(String directionLogic) {
            this.directionLogic = directionLogic;
            return this;
        }

        /**
         * Unlike cachedAt and maxAge, the identifiers take primitive longs, so they cannot be null
         * and stay 0 when never set.
         */
        public RemaindersExpensesDetailsPersistenceEntity.Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder expensesId(long expensesId) {
            this.expensesId = expensesId;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder infoCostCallUnit(String infoCostCallUnit) {
            this.infoCostCallUnit = infoCostCallUnit;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder infoCostCallValue(String infoCostCallValue) {
            this.infoCostCallValue = infoCostCallValue;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder infoLengthCallUnit(String infoLengthCallUnit) {
            this.infoLengthCallUnit = infoLengthCallUnit;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder infoLengthCallValue(String infoLengthCallValue) {
            this.infoLengthCallValue = infoLengthCallValue;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder maxAge(Long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public RemaindersExpensesDetailsPersistenceEntity.Builder redirectionFlag(boolean redirectionFlag) {
            this.redirectionFlag = redirectionFlag;
            return this;
        }
    }
    //endregion
}
