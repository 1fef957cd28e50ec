/*
 * Reads the corporate account's balance as two strings, each tested with the inherited
 * hasStringValue, plus an infinite flag.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The corporate account's balance.
 */
public class DataEntityBalanceB2bCorpAcc extends BaseEntity {

    private String balance;
    private String accountBalance;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean infinite;

    public String getBalance() {
        return balance;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public boolean hasAccountBalance() {
        return hasStringValue(accountBalance);
    }

    public boolean isInfinite() {
        return infinite;
    }
}
