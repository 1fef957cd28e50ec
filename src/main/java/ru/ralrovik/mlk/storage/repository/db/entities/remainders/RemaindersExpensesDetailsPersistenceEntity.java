/*
 * Stores one detailed expense row as a BaseDbEntity and serves it through the
 * IRemaindersExpensesDetailsPersistenceEntity getters. Every call field is kept as a string
 * exactly as given, except the boolean redirectionFlag; nothing here parses or checks the values.
 * The nested Builder collects values through chained setters, and build copies them, with the
 * inherited entityId, maxAge and cachedAt, into a fresh entity. equals, hashCode and toString walk
 * the same fields in one order, and neither equals nor hashCode looks at maxAge or cachedAt.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class RemaindersExpensesDetailsPersistenceEntity extends BaseDbEntity implements IRemaindersExpensesDetailsPersistenceEntity {

    public static final String ID = "id";

    /**
     * Set through the Builder and used in equals, hashCode and toString; the getters of the
     * interface do not expose it.
     */
    public long expensesId;

    /**
     * The ten fields from here on map one-to-one to the interface getters; each getter returns its
     * field as is, so a null string passes straight through to the caller.
     */
    public String bNumber;
    public String callTypeId;
    public String callStart;
    public String directionLogic;
    public String directionGeo;
    public String infoLengthCallUnit;
    public String infoCostCallUnit;
    public String infoLengthCallValue;
    public String infoCostCallValue;
    /**
     * Primitive, so it is false whenever the Builder never sets it.
     */
    public boolean redirectionFlag;

    @Override
    public String bNumber() {
        return bNumber;
    }

    @Override
    public String callTypeId() {
        return callTypeId;
    }

    @Override
    public String callStart() {
        return callStart;
    }

    @Override
    public boolean redirectionFlag() {
        return redirectionFlag;
    }

    @Override
    public String directionLogic() {
        return directionLogic;
    }

    @Override
    public String directionGeo() {
        return directionGeo;
    }

    @Override
    public String infoLengthCallValue() {
        return infoLengthCallValue;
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
    public String infoCostCallUnit() {
        return infoCostCallUnit;
    }

    /**
     * Compares entityId, expensesId, the nine string fields and redirectionFlag; primitives are
     * boxed for Objects.equals, which for long and boolean gives plain value equality. The
     * getClass check keeps subclasses from equalling this class, and maxAge and cachedAt are left
     * out, so caching a row again does not change its equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemaindersExpensesDetailsPersistenceEntity that = (RemaindersExpensesDetailsPersistenceEntity) o;
        return Objects.equals(entityId, that.entityId) &&
                Objects.equals(expensesId, that.expensesId) &&
                Objects.equals(bNumber, that.bNumber) &&
                Objects.equals(callTypeId, that.callTypeId) &&
                Objects.equals(callStart, that.callStart) &&
                Objects.equals(directionLogic, that.directionLogic) &&
                Objects.equals(directionGeo, that.directionGeo) &&
                Objects.equals(infoLengthCallUnit, that.infoLengthCallUnit) &&
                Objects.equals(infoCostCallUnit, that.infoCostCallUnit) &&
                Objects.equals(infoLengthCallValue, that.infoLengthCallValue) &&
                Objects.equals(infoCostCallValue, that.infoCostCallValue) &&
                Objects.equals(redirectionFlag, that.redirectionFlag);
    }

    /**
     * Begins from hashDefault(entityId) and folds in each field in the order equals checks them,
     * with expensesId boxed as Long; a field added to this chain must also be added to equals so
     * that equal rows keep equal hashes.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(entityId), Long.valueOf(expensesId)),
                bNumber), callTypeId), callStart), directionLogic), directionGeo), infoLengthCallUnit),
                infoCostCallUnit), infoLengthCallValue), infoCostCallValue), redirectionFlag);
    }

    /**
     * Every value except entityId, expensesId, maxAge and cachedAt is printed in single quotes, so
     * a null string shows as 'null' while an empty one shows as ''.
     */
    @Override
    public String toString() {
        return "RemaindersExpensesDetailsPersistenceEntity {" +
                "entityId=" + entityId +
                ", expensesId=" + expensesId +
                ", bNumber='" + bNumber + '\'' +
                ", callTypeId='" + callTypeId + '\'' +
                ", callStart='" + callStart + '\'' +
                ", directionLogic='" + directionLogic + '\'' +
                ", directionGeo='" + directionGeo + '\'' +
                ", infoLengthCallUnit='" + infoLengthCallUnit + '\'' +
                ", infoCostCallUnit='" + infoCostCallUnit + '\'' +
                ", infoLengthCallValue='" + infoLengthCallValue + '\'' +
                ", infoCostCallValue='" + infoCostCallValue + '\'' +
                ", redirectionFlag='" + redirectionFlag + '\'' +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Fluent builder for this entity: setters store the value and return this Builder for
     * chaining, and fields left unset reach the entity as null, 0 or false.
     */
    public static final class Builder {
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
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        /**
         * Static factory for a Builder, needed because the constructor is private.
         */
        public static Builder aRemaindersExpensesDetailsPersistenceEntity() {
            return new Builder();
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder expensesId(long expensesId) {
            this.expensesId = expensesId;
            return this;
        }

        public Builder bNumber(String bNumber) {
            this.bNumber = bNumber;
            return this;
        }

        public Builder callTypeId(String callTypeId) {
            this.callTypeId = callTypeId;
            return this;
        }

        public Builder callStart(String callStart) {
            this.callStart = callStart;
            return this;
        }

        public Builder directionLogic(String directionLogic) {
            this.directionLogic = directionLogic;
            return this;
        }

        public Builder directionGeo(String directionGeo) {
            this.directionGeo = directionGeo;
            return this;
        }

        public Builder infoLengthCallUnit(String infoLengthCallUnit) {
            this.infoLengthCallUnit = infoLengthCallUnit;
            return this;
        }

        public Builder infoCostCallUnit(String infoCostCallUnit) {
            this.infoCostCallUnit = infoCostCallUnit;
            return this;
        }

        public Builder infoLengthCallValue(String infoLengthCallValue) {
            this.infoLengthCallValue = infoLengthCallValue;
            return this;
        }

        public Builder infoCostCallValue(String infoCostCallValue) {
            this.infoCostCallValue = infoCostCallValue;
            return this;
        }

        public Builder redirectionFlag(boolean redirectionFlag) {
            this.redirectionFlag = redirectionFlag;
            return this;
        }

        /**
         * maxAge and cachedAt take a boxed Long and unbox it into a long field, so a null argument
         * throws NullPointerException here rather than later in build.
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
         * Makes a new entity per call and copies all fourteen collected values; the Builder keeps
         * its state, so calling build again yields an equal but separate entity.
         */
        public RemaindersExpensesDetailsPersistenceEntity build() {
            RemaindersExpensesDetailsPersistenceEntity remaindersExpensesDetailsPersistenceEntity = new RemaindersExpensesDetailsPersistenceEntity();
            remaindersExpensesDetailsPersistenceEntity.maxAge = maxAge;
            remaindersExpensesDetailsPersistenceEntity.cachedAt = cachedAt;
            remaindersExpensesDetailsPersistenceEntity.entityId = entityId;
            remaindersExpensesDetailsPersistenceEntity.expensesId = expensesId;
            remaindersExpensesDetailsPersistenceEntity.bNumber = bNumber;
            remaindersExpensesDetailsPersistenceEntity.callTypeId = callTypeId;
            remaindersExpensesDetailsPersistenceEntity.callStart = callStart;
            remaindersExpensesDetailsPersistenceEntity.directionLogic = directionLogic;
            remaindersExpensesDetailsPersistenceEntity.directionGeo = directionGeo;
            remaindersExpensesDetailsPersistenceEntity.infoLengthCallUnit = infoLengthCallUnit;
            remaindersExpensesDetailsPersistenceEntity.infoCostCallUnit = infoCostCallUnit;
            remaindersExpensesDetailsPersistenceEntity.infoLengthCallValue = infoLengthCallValue;
            remaindersExpensesDetailsPersistenceEntity.infoCostCallValue = infoCostCallValue;
            remaindersExpensesDetailsPersistenceEntity.redirectionFlag = redirectionFlag;
            return remaindersExpensesDetailsPersistenceEntity;
        }
    }
}
