/*
 * Database entity for one contract inside credits info, with public fields that the interface
 * accessors return unchanged. Besides the contract data it keeps a primitive parentId, which takes
 * part in equality and hashing but is neither exposed by the interface nor set by the Builder.
 * Equality ignores the inherited msisdn and compares parentId plus all sixteen data fields, and
 * hashCode uses the same seventeen values. The nested Builder gathers the sixteen data fields, and
 * build copies them onto a fresh entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MfoCreditsInfoContractsPersistenceEntity extends BaseDbEntity implements IMfoCreditsInfoContractsPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Primitive long, so it is 0 on a new entity and can never be null; since the Builder never
     * sets it, a built entity keeps 0 until parentId is assigned directly, and that value then
     * affects both equals and hashCode.
     */
    public long parentId;
    public String itemId;
    public String contractNumber;
    /**
     * Money and period values are boxed Float, so any of them may be null, and unboxing a null one
     * into a primitive float throws NullPointerException.
     */
    public Float contractSum;
    public String contractSumDetail;
    public String endDate;
    public String endDateInfo;
    public String endDateDetail;
    public Float paidSum;
    public String paidSumDetail;
    public Float overduePeriod;
    public Float overdueSum;
    public String overdueDetail;
    public String overdueInfo;
    public Float amount;
    public String amountDetail;
    public String additionalInfo;

    @Override
    public String itemId() {
        return itemId;
    }

    @Override
    public String contractNumber() {
        return contractNumber;
    }

    @Override
    public Float contractSum() {
        return contractSum;
    }

    @Override
    public String contractSumDetail() {
        return contractSumDetail;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public String endDateInfo() {
        return endDateInfo;
    }

    @Override
    public String endDateDetail() {
        return endDateDetail;
    }

    @Override
    public Float paidSum() {
        return paidSum;
    }

    @Override
    public String paidSumDetail() {
        return paidSumDetail;
    }

    @Override
    public Float overduePeriod() {
        return overduePeriod;
    }

    @Override
    public Float overdueSum() {
        return overdueSum;
    }

    @Override
    public String overdueDetail() {
        return overdueDetail;
    }

    @Override
    public String overdueInfo() {
        return overdueInfo;
    }

    @Override
    public Float amount() {
        return amount;
    }

    @Override
    public String amountDetail() {
        return amountDetail;
    }

    @Override
    public String additionalInfo() {
        return additionalInfo;
    }

    /**
     * Requires exactly the same runtime class, then compares field by field; the inherited msisdn
     * is not part of this check, so two contracts that differ only in msisdn are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MfoCreditsInfoContractsPersistenceEntity that = (MfoCreditsInfoContractsPersistenceEntity) o;
        // Float fields go through Float.equals via Objects.equals, which compares bit patterns:
        // two NaN sums count as equal, while 0.0f and -0.0f do not, and a null sum matches only
        // another null sum.
        return !(parentId != that.parentId ||
                !Objects.equals(itemId, that.itemId) ||
                !Objects.equals(contractNumber, that.contractNumber) ||
                !Objects.equals(contractSum, that.contractSum) ||
                !Objects.equals(contractSumDetail, that.contractSumDetail) ||
                !Objects.equals(endDate, that.endDate) ||
                !Objects.equals(endDateInfo, that.endDateInfo) ||
                !Objects.equals(endDateDetail, that.endDateDetail) ||
                !Objects.equals(paidSum, that.paidSum) ||
                !Objects.equals(paidSumDetail, that.paidSumDetail) ||
                !Objects.equals(overduePeriod, that.overduePeriod) ||
                !Objects.equals(overdueSum, that.overdueSum) ||
                !Objects.equals(overdueDetail, that.overdueDetail) ||
                !Objects.equals(overdueInfo, that.overdueInfo) ||
                !Objects.equals(amount, that.amount) ||
                !Objects.equals(amountDetail, that.amountDetail) ||
                !Objects.equals(additionalInfo, that.additionalInfo));
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes parentId to Long and folds the seventeen values left to right as 31
        // times the running result plus each value's hash, starting from 1 and counting null as 0.
        // For example, parentId 0 with every other field null gives 31 to the 17th power in
        // wrapping int arithmetic. The values match those in equals, and Float.hashCode uses the
        // same bit pattern as Float.equals, so equal entities hash alike.
        return Objects.hash(parentId, itemId, contractNumber, contractSum, contractSumDetail, endDate, endDateInfo, endDateDetail, paidSum, paidSumDetail, overduePeriod, overdueSum, overdueDetail, overdueInfo, amount, amountDetail, additionalInfo);
    }

    /**
     * Collects only the sixteen contract data fields; there is no setter for parentId or msisdn,
     * so a built entity keeps whatever values a new entity starts with for those.
     */
    public static class Builder {
        public String itemId;
        public String contractNumber;
        public Float contractSum;
        public String contractSumDetail;
        public String endDate;
        public String endDateInfo;
        public String endDateDetail;
        public Float paidSum;
        public String paidSumDetail;
        public Float overduePeriod;
        public Float overdueSum;
        public String overdueDetail;
        public String overdueInfo;
        public Float amount;
        public String amountDetail;
        public String additionalInfo;

        private Builder() {
        }

        public static Builder anMfoCreditsInfoContractsPersistenceEntity() {
            return new Builder();
        }

        public Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder contractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
            return this;
        }

        public Builder contractSum(Float contractSum) {
            this.contractSum = contractSum;
            return this;
        }

        public Builder contractSumDetail(String contractSumDetail) {
            this.contractSumDetail = contractSumDetail;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder endDateInfo(String endDateInfo) {
            this.endDateInfo = endDateInfo;
            return this;
        }

        public Builder endDateDetail(String endDateDetail) {
            this.endDateDetail = endDateDetail;
            return this;
        }

        public Builder paidSum(Float paidSum) {
            this.paidSum = paidSum;
            return this;
        }

        public Builder paidSumDetail(String paidSumDetail) {
            this.paidSumDetail = paidSumDetail;
            return this;
        }

        public Builder overduePeriod(Float overduePeriod) {
            this.overduePeriod = overduePeriod;
            return this;
        }

        public Builder overdueSum(Float overdueSum) {
            this.overdueSum = overdueSum;
            return this;
        }

        public Builder overdueDetail(String overdueDetail) {
            this.overdueDetail = overdueDetail;
            return this;
        }

        public Builder overdueInfo(String overdueInfo) {
            this.overdueInfo = overdueInfo;
            return this;
        }

        public Builder amount(Float amount) {
            this.amount = amount;
            return this;
        }

        public Builder amountDetail(String amountDetail) {
            this.amountDetail = amountDetail;
            return this;
        }

        public Builder additionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        /**
         * Each call makes a new entity holding the builder's current references, so the builder
         * can be changed and reused without altering entities already built; the String and Float
         * values it shares cannot be modified.
         */
        public MfoCreditsInfoContractsPersistenceEntity build() {
            MfoCreditsInfoContractsPersistenceEntity mfoCreditsInfoContractsPersistenceEntity = new MfoCreditsInfoContractsPersistenceEntity();
            mfoCreditsInfoContractsPersistenceEntity.itemId = this.itemId;
            mfoCreditsInfoContractsPersistenceEntity.contractNumber = this.contractNumber;
            mfoCreditsInfoContractsPersistenceEntity.contractSum = this.contractSum;
            mfoCreditsInfoContractsPersistenceEntity.contractSumDetail = this.contractSumDetail;
            mfoCreditsInfoContractsPersistenceEntity.endDate = this.endDate;
            mfoCreditsInfoContractsPersistenceEntity.endDateInfo = this.endDateInfo;
            mfoCreditsInfoContractsPersistenceEntity.endDateDetail = this.endDateDetail;
            mfoCreditsInfoContractsPersistenceEntity.paidSum = this.paidSum;
            mfoCreditsInfoContractsPersistenceEntity.paidSumDetail = this.paidSumDetail;
            mfoCreditsInfoContractsPersistenceEntity.overduePeriod = this.overduePeriod;
            mfoCreditsInfoContractsPersistenceEntity.overdueSum = this.overdueSum;
            mfoCreditsInfoContractsPersistenceEntity.overdueDetail = this.overdueDetail;
            mfoCreditsInfoContractsPersistenceEntity.overdueInfo = this.overdueInfo;
            mfoCreditsInfoContractsPersistenceEntity.amount = this.amount;
            mfoCreditsInfoContractsPersistenceEntity.amountDetail = this.amountDetail;
            mfoCreditsInfoContractsPersistenceEntity.additionalInfo = this.additionalInfo;
            return mfoCreditsInfoContractsPersistenceEntity;
        }
    }
}
