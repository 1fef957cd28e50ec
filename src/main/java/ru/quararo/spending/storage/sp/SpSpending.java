/*
 * Reads and writes four boolean spending display flags in the profile section of the injected
 * storage API. Each getter and setter pair shares one key from SpendingSpFields. No value is
 * cached here: every call asks spStorageApi for profile() and reads or writes through it.
 */
package ru.quararo.spending.storage.sp;

import static ru.quararo.spending.storage.sp.SpendingSpFields.SPENDING_SHOW_BALANCE_HISTORY;
import static ru.quararo.spending.storage.sp.SpendingSpFields.SPENDING_SHOW_BILL_ORDER;
import static ru.quararo.spending.storage.sp.SpendingSpFields.SPENDING_SHOW_DETALIZATION_ORDER;
import static ru.quararo.spending.storage.sp.SpendingSpFields.SPENDING_SHOW_INCOME;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;

public class SpSpending {

    /**
     * The only state kept; the profile store is looked up from it anew on each call.
     */
    private final SpStorageApi spStorageApi;

    @Inject
    public SpSpending(
            SpStorageApi spStorageApi
    ) {
        this.spStorageApi = spStorageApi;
    }

    /**
     * Reads the same key that setShowBalanceHistory writes, so the two stay paired; the other
     * three pairs follow the same pattern with their own keys.
     */
    public boolean isShowBalanceHistory() {
        return spStorageApi.profile().getBool(SPENDING_SHOW_BALANCE_HISTORY);
    }

    public boolean isShowBillOrder() {
        return spStorageApi.profile().getBool(SPENDING_SHOW_BILL_ORDER);
    }

    public boolean isShowDetalizationOrder() {
        return spStorageApi.profile().getBool(SPENDING_SHOW_DETALIZATION_ORDER);
    }

    public boolean isShowIncome() {
        return spStorageApi.profile().getBool(SPENDING_SHOW_INCOME);
    }

    /**
     * Writes under the key that isShowBalanceHistory reads, replacing whatever boolean was stored
     * there before.
     */
    public void setShowBalanceHistory(boolean value) {
        spStorageApi.profile().setBool(SPENDING_SHOW_BALANCE_HISTORY, value);
    }

    public void setShowBillOrder(boolean value) {
        spStorageApi.profile().setBool(SPENDING_SHOW_BILL_ORDER, value);
    }

    public void setShowDetalizationOrder(boolean value) {
        spStorageApi.profile().setBool(SPENDING_SHOW_DETALIZATION_ORDER, value);
    }

    public void setShowIncome(boolean value) {
        spStorageApi.profile().setBool(SPENDING_SHOW_INCOME, value);
    }
}
