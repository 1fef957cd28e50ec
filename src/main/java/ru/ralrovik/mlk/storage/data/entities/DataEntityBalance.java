/*
 * The balance answer. Amounts come as server-formatted strings, together with flags, texts, action
 * types and an optional b2b part. Strings are tested with hasStringValue, the list with
 * hasListValue and the b2b part against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The balance answer (main, commercial and widget): amounts as the server formats them, the b2b part and the actions offered.
 */
public class DataEntityBalance extends DataEntityApiResponse {

    /**
     * Balance, balance with limit, limit and amount are text as the server formats them, and none
     * of them is parsed here.
     */
    private String balance;
    private String balanceWithLimit;
    private String limit;
    private String amount;
    /**
     * A primitive, so a missing value reads as false.
     */
    private boolean infinite;
    private String informerText;
    private String storiesId;
    /**
     * Action types stay as raw strings; nothing here maps them.
     */
    private List<String> actionTypes;
    private DataEntityBalanceB2b b2bBalance;

    public String getBalance() {
        return balance;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public String getBalanceWithLimit() {
        return balanceWithLimit;
    }

    public boolean hasBalanceWithLimit() {
        return hasStringValue(balanceWithLimit);
    }

    public String getLimit() {
        return limit;
    }

    public boolean hasLimit() {
        return hasStringValue(limit);
    }

    public String getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }

    public boolean isInfinite() {
        return infinite;
    }

    public String getInformerText() {
        return informerText;
    }

    public boolean hasInformerText() {
        return hasStringValue(informerText);
    }

    public String getStoriesId() {
        return storiesId;
    }

    public boolean hasStoriesId() {
        return hasStringValue(storiesId);
    }

    public List<String> getActionTypes() {
        return actionTypes;
    }

    public boolean hasActionTypes() {
        return hasListValue(actionTypes);
    }

    public DataEntityBalanceB2b getB2bBalance() {
        return b2bBalance;
    }

    /**
     * A null check only, so an empty b2b block still counts as present.
     */
    public boolean hasB2bBalance() {
        return b2bBalance != null;
    }
}
