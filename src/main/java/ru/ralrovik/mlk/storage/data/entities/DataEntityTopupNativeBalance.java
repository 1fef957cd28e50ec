/*
 * Carries a balance amount and a show flag from a top-up response.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopupNativeBalance extends DataEntityApiResponse {

    /**
     * Boxed, so hasBalance can tell a missing balance (null) from a balance of 0.
     */
    private Float balance;
    private Boolean showBalance;

    public Float getBalance() {
        return balance;
    }

    public boolean hasBalance() {
        return balance!=null;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    /**
     * Takes a primitive, so the stored value is autoboxed and is never null once set.
     */
    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    /**
     * Goes through the inherited boolean helper on the showBalance field.
     */
    public boolean showBalance(){
        return hasBooleanValue(showBalance);
    }
}
