/*
 * Carries the account number and operating-region id nested in a card-creation response; the
 * region id is a primitive int, so a value never assigned reads as 0 rather than null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardCreateAccountInfo extends BaseEntity {

    private String accountNumber;
    private int operRegionId;

    public String getAccountNumber()  { return accountNumber; }

    public int getOperRegionId() { return operRegionId; }

    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }

    public void setOperRegionId(int operRegionId) { this.operRegionId = operRegionId; }
}
