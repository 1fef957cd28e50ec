/*
 * Stores the business-account part of a balance, linked to a parent through parentId. It holds
 * plain text fields, an optional interest value and two nested entities, one for the corporate
 * account and one for a modal window. Getters hand the nested entities out as their interfaces, so
 * readers get only the getter view. Equality walks into both nested entities, and the builder
 * fills an existing instance through fillData without touching parentId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BalanceBaseB2bPersistenceEntity extends BaseDbEntity implements IBalanceBaseB2bPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Declared as the concrete class but returned by balanceCorpAcc() typed as the interface. Null
     * is allowed and passes through the getter and equals unchanged.
     */
    public BalanceBaseB2bCorpAccPersistenceEntity balanceCorpAcc;

    public String accessType;

    public String balancePersAcc;

    public String limitCorpAcc;

    public String textInfo;

    public String endDate;

    public long parentId;

    /**
     * Boxed so it can be null when no value is set. Objects.equals compares it with Float.equals,
     * so NaN equals NaN while 0.0f and -0.0f are unequal.
     */
    public Float interestValue;

    public BalanceBaseB2bWindowPersistenceEntity modalWindow;

    @Override
    public IBalanceBaseB2bCorpAccPersistenceEntity balanceCorpAcc() {
        return balanceCorpAcc;
    }

    @Override
    public String accessType() {
        return accessType;
    }

    @Override
    public String balancePersAcc() {
        return balancePersAcc;
    }

    @Override
    public String limitCorpAcc() {
        return limitCorpAcc;
    }

    @Override
    public String textInfo() {
        return textInfo;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public Float interestValue() {
        return interestValue;
    }

    @Override
    public IBalanceBaseB2bWindowPersistenceEntity modalWindow() {
        return modalWindow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BalanceBaseB2bPersistenceEntity that = (BalanceBaseB2bPersistenceEntity) o;
        // The nested balanceCorpAcc and modalWindow are compared with their own equals, which
        // include their parentId and cachedAt. So two otherwise identical balances differ if a
        // nested row has another parent. The field order differs from hashCode, but both cover the
        // same fields.
        return parentId == that.parentId && cachedAt == that.cachedAt && Objects.equals(balanceCorpAcc, that.balanceCorpAcc) && Objects.equals(accessType, that.accessType) && Objects.equals(balancePersAcc, that.balancePersAcc) && Objects.equals(limitCorpAcc, that.limitCorpAcc) && Objects.equals(textInfo, that.textInfo) && Objects.equals(endDate, that.endDate) && Objects.equals(interestValue, that.interestValue) && Objects.equals(modalWindow, that.modalWindow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, cachedAt, balanceCorpAcc, accessType, balancePersAcc, limitCorpAcc, textInfo, endDate, interestValue, modalWindow);
    }

    /**
     * Its public mutable fields mirror the setters, so values may be assigned directly as well as
     * chained.
     */
    public static class BalanceBaseB2bBuilder {
        public BalanceBaseB2bCorpAccPersistenceEntity balanceCorpAcc;
        public String accessType;
        public String balancePersAcc;
        public String limitCorpAcc;
        public String textInfo;
        public String endDate;
        public Float interestValue;
        public BalanceBaseB2bWindowPersistenceEntity modalWindow;

        public static BalanceBaseB2bBuilder anBalanceBaseB2bPersistenceEntity() {
            return new BalanceBaseB2bBuilder();
        }

        public BalanceBaseB2bBuilder balanceCorpAcc(BalanceBaseB2bCorpAccPersistenceEntity balanceCorpAcc) {
            this.balanceCorpAcc = balanceCorpAcc;
            return this;
        }

        public BalanceBaseB2bBuilder accessType(String accessType) {
            this.accessType = accessType;
            return this;
        }

        public BalanceBaseB2bBuilder balancePersAcc(String balancePersAcc) {
            this.balancePersAcc = balancePersAcc;
            return this;
        }

        public BalanceBaseB2bBuilder limitCorpAcc(String limitCorpAcc) {
            this.limitCorpAcc = limitCorpAcc;
            return this;
        }

        public BalanceBaseB2bBuilder textInfo(String textInfo) {
            this.textInfo = textInfo;
            return this;
        }

        public BalanceBaseB2bBuilder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public BalanceBaseB2bBuilder interestValue(Float interestValue) {
            this.interestValue = interestValue;
            return this;
        }

        public BalanceBaseB2bBuilder modalWindow(BalanceBaseB2bWindowPersistenceEntity modalWindow) {
            this.modalWindow = modalWindow;
            return this;
        }

        /**
         * Copies every builder field into the given instance and returns it with its own type; the
         * nested entities are copied as references, not duplicated. parentId and cachedAt keep
         * whatever the instance already held.
         */
        public <T extends BalanceBaseB2bPersistenceEntity> T fillData(T balanceB2BPersistenceEntity) {
            balanceB2BPersistenceEntity.balanceCorpAcc = balanceCorpAcc;
            balanceB2BPersistenceEntity.accessType = accessType;
            balanceB2BPersistenceEntity.balancePersAcc = balancePersAcc;
            balanceB2BPersistenceEntity.limitCorpAcc = limitCorpAcc;
            balanceB2BPersistenceEntity.textInfo = textInfo;
            balanceB2BPersistenceEntity.endDate = endDate;
            balanceB2BPersistenceEntity.interestValue = interestValue;
            balanceB2BPersistenceEntity.modalWindow = modalWindow;
            return balanceB2BPersistenceEntity;
        }
    }
}
