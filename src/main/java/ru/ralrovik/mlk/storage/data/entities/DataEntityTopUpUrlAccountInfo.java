/*
 * Holds the account number and operating region id that a top-up URL needs, and hasData reports
 * whether both are present.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTopUpUrlAccountInfo extends BaseEntity {

    private String accountNumber;
    /**
     * Boxed, so a missing region stays null rather than 0.
     */
    private Integer operRegionId;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getOperRegionId() {
        return operRegionId;
    }

    public boolean hasAccountNumber() {
        return hasStringValue(accountNumber);
    }

    /**
     * Both must be present: an account number with a null region id gives false, and a region id
     * of 0 with an account number gives true.
     */
    public boolean hasData() {
        return hasAccountNumber() && hasOperRegionId();
    }

    public boolean hasOperRegionId() {
        return operRegionId != null;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOperRegionId(Integer operRegionId) {
        this.operRegionId = operRegionId;
    }
}
