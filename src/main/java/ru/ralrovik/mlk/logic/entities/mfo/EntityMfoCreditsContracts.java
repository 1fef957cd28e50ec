/*
 * Carries the display values for one credit contract: number, contract sum, end date, paid sum,
 * overdue data, amount and a list of payment amount fields, most paired with a Detail or Info
 * variant. All values but fields are Strings and are held and returned exactly as given, with no
 * parsing, checks or arithmetic. The entity can be filled by its setters or by the nested Builder,
 * whose build copies all nineteen values into a new instance. Since every value has a public
 * setter, a built instance stays mutable.
 */
package ru.ralrovik.mlk.logic.entities.mfo;

import java.util.List;

import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.zenbeno.data.core.BaseEntity;

public class EntityMfoCreditsContracts extends BaseEntity {

    /**
     * itemId and contractNumber are separate values, and nothing here derives one from the other.
     */
    private String itemId;
    private String contractNumber;

    /**
     * Sums are Strings, so nothing here computes or formats them, and nothing keeps paidSum,
     * overdueSum or amount consistent with contractSum.
     */
    private String contractSum;
    private String contractSumDetail;

    private String endDate;
    /**
     * Stored apart from endDate and never joined to it here.
     */
    private String prefixEndDate;
    private String endDateInfo;
    private String endDateDetail;

    private String paidSum;
    private String paidSumDetail;

    private String overduePeriod;
    private String overdueSum;
    /**
     * A value in its own right, not computed from overdueSum and overduePeriod, so setting those
     * two leaves it unchanged.
     */
    private String overdueSumWithPeriod;
    private String overdueInfo;
    private String overdueDetail;

    private String amount;
    private String amountDetail;
    private String additionalInfo;
    /**
     * Holds the list reference passed in, and getFields returns that same reference, so a change
     * made to the list through either side shows in both. It stays null when never set.
     */
    private List<EntityPaymentAmountInfo> fields;

    public String getItemId() {
        return itemId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getContractSum() {
        return contractSum;
    }

    public String getContractSumDetail() {
        return contractSumDetail;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPrefixEndDate() {
        return prefixEndDate;
    }

    public String getEndDateInfo() {
        return endDateInfo;
    }

    public String getEndDateDetail() {
        return endDateDetail;
    }

    public String getPaidSum() {
        return paidSum;
    }

    public String getPaidSumDetail() {
        return paidSumDetail;
    }

    public String getOverduePeriod() {
        return overduePeriod;
    }

    public String getOverdueSum() {
        return overdueSum;
    }

    public String getOverdueSumWithPeriod() {
        return overdueSumWithPeriod;
    }

    public String getOverdueInfo() {
        return overdueInfo;
    }

    public String getOverdueDetail() {
        return overdueDetail;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDetail() {
        return amountDetail;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public List<EntityPaymentAmountInfo> getFields() {
        return fields;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountDetail(String amountDetail) {
        this.amountDetail = amountDetail;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setContractSum(String contractSum) {
        this.contractSum = contractSum;
    }

    public void setContractSumDetail(String contractSumDetail) {
        this.contractSumDetail = contractSumDetail;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateDetail(String endDateDetail) {
        this.endDateDetail = endDateDetail;
    }

    public void setEndDateInfo(String endDateInfo) {
        this.endDateInfo = endDateInfo;
    }

    public void setFields(List<EntityPaymentAmountInfo> fields) {
        this.fields = fields;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOverdueDetail(String overdueDetail) {
        this.overdueDetail = overdueDetail;
    }

    public void setOverdueInfo(String overdueInfo) {
        this.overdueInfo = overdueInfo;
    }

    public void setOverduePeriod(String overduePeriod) {
        this.overduePeriod = overduePeriod;
    }

    public void setOverdueSum(String overdueSum) {
        this.overdueSum = overdueSum;
    }

    public void setOverdueSumWithPeriod(String overdueSumWithPeriod) {
        this.overdueSumWithPeriod = overdueSumWithPeriod;
    }

    public void setPaidSum(String paidSum) {
        this.paidSum = paidSum;
    }

    public void setPaidSumDetail(String paidSumDetail) {
        this.paidSumDetail = paidSumDetail;
    }

    public void setPrefixEndDate(String prefixEndDate) {
        this.prefixEndDate = prefixEndDate;
    }

    /**
     * Its fields are public, unlike those of EntityMenuBadgesImpl.Builder, so values can also be
     * read or assigned without the chained methods. Any value left unset stays null in the built
     * entity.
     */
    public static class Builder {
        public String itemId;
        public String contractNumber;
        public String contractSum;
        public String contractSumDetail;
        public String endDate;
        public String prefixEndDate;
        public String endDateInfo;
        public String endDateDetail;
        public String paidSum;
        public String paidSumDetail;
        public String overduePeriod;
        public String overdueSum;
        public String overdueSumWithPeriod;
        public String overdueInfo;
        public String overdueDetail;
        public String amount;
        public String amountDetail;
        public String additionalInfo;
        public List<EntityPaymentAmountInfo> fields;

        private Builder() {
        }

        /**
         * The constructor is private, so this is the only way to get a builder from outside the
         * class.
         */
        public static Builder anEntityMfoCreditsInfoContracts() {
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

        public Builder contractSum(String contractSum) {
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

        public Builder prefixEndDate(String prefixEndDate) {
            this.prefixEndDate = prefixEndDate;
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

        public Builder paidSum(String paidSum) {
            this.paidSum = paidSum;
            return this;
        }

        public Builder paidSumDetail(String paidSumDetail) {
            this.paidSumDetail = paidSumDetail;
            return this;
        }

        public Builder overduePeriod(String overduePeriod) {
            this.overduePeriod = overduePeriod;
            return this;
        }

        public Builder overdueSum(String overdueSum) {
            this.overdueSum = overdueSum;
            return this;
        }

        public Builder overdueSumWithPeriod(String overdueSumWithPeriod) {
            this.overdueSumWithPeriod = overdueSumWithPeriod;
            return this;
        }

        public Builder overdueInfo(String overdueInfo) {
            this.overdueInfo = overdueInfo;
            return this;
        }

        public Builder overdueDetail(String overdueDetail) {
            this.overdueDetail = overdueDetail;
            return this;
        }

        public Builder amount(String amount) {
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

        public Builder fields(List<EntityPaymentAmountInfo> fields) {
            this.fields = fields;
            return this;
        }

        /**
         * Makes a fresh entity on each call and copies all nineteen values. The list is copied by
         * reference, so two entities built from one builder share the same fields list. Adding a
         * value means updating the entity field, its getter and setter, the builder field and
         * method, and this copy, or the value silently stays null.
         */
        public EntityMfoCreditsContracts build() {
            EntityMfoCreditsContracts contract = new EntityMfoCreditsContracts();
            contract.itemId = itemId;
            contract.contractNumber = contractNumber;
            contract.contractSum = contractSum;
            contract.contractSumDetail = contractSumDetail;
            contract.endDate = endDate;
            contract.prefixEndDate = prefixEndDate;
            contract.endDateInfo = endDateInfo;
            contract.endDateDetail = endDateDetail;
            contract.paidSum = paidSum;
            contract.paidSumDetail = paidSumDetail;
            contract.overduePeriod = overduePeriod;
            contract.overdueSum = overdueSum;
            contract.overdueSumWithPeriod = overdueSumWithPeriod;
            contract.overdueInfo = overdueInfo;
            contract.overdueDetail = overdueDetail;
            contract.amount = amount;
            contract.amountDetail = amountDetail;
            contract.additionalInfo = additionalInfo;
            contract.fields = fields;
            return contract;
        }
    }
}
