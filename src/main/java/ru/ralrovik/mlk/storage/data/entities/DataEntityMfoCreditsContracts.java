/*
 * Describes one credit contract: free-text additional info, an item id, a contract number and five
 * nested blocks for amount, contract sum, end date, overdue data and paid sum. Each nested block
 * has a getter, a setter and a has method that is a plain null test, so callers check has before
 * dereferencing what the getter returns. The three string fields have no has methods and may be
 * null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMfoCreditsContracts extends BaseEntity {

    private String additionalInfo;
    private String itemId;
    private String contractNumber;
    private DataEntityMfoCreditsContractsAmount amount;
    private DataEntityMfoCreditsContractsContractSum contractSum;
    private DataEntityMfoCreditsContractsEndDate endDate;
    private DataEntityMfoCreditsContractsOverdue overdue;
    private DataEntityMfoCreditsContractsPaidSum paidSum;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public DataEntityMfoCreditsContractsAmount getAmount() {
        return amount;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public DataEntityMfoCreditsContractsContractSum getContractSum() {
        return contractSum;
    }

    public DataEntityMfoCreditsContractsEndDate getEndDate() {
        return endDate;
    }

    public String getItemId() {
        return itemId;
    }

    public DataEntityMfoCreditsContractsOverdue getOverdue() {
        return overdue;
    }

    public DataEntityMfoCreditsContractsPaidSum getPaidSum() {
        return paidSum;
    }

    /**
     * This is a null test only, so an attached amount object with no values in it still counts as
     * present.
     */
    public boolean hasAmount() {
        return amount != null;
    }

    public boolean hasContractSum() {
        return contractSum != null;
    }

    public boolean hasEndDate() {
        return endDate != null;
    }

    public boolean hasOverdue() {
        return overdue != null;
    }

    public boolean hasPaidSum() {
        return paidSum != null;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Stores the reference as given; the nested entity is mutable, so later changes to it show
     * through this contract.
     */
    public void setAmount(DataEntityMfoCreditsContractsAmount amount) {
        this.amount = amount;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setContractSum(DataEntityMfoCreditsContractsContractSum contractSum) {
        this.contractSum = contractSum;
    }

    public void setEndDate(DataEntityMfoCreditsContractsEndDate endDate) {
        this.endDate = endDate;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOverdue(DataEntityMfoCreditsContractsOverdue overdue) {
        this.overdue = overdue;
    }

    public void setPaidSum(DataEntityMfoCreditsContractsPaidSum paidSum) {
        this.paidSum = paidSum;
    }
}
