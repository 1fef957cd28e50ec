/*
 * Holds the balance and informer text from an API response. Each field has a has-check that
 * delegates to the inherited hasStringValue, so callers can test for a value before they read it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityBalanceCommercial extends DataEntityApiResponse {

    private String balance;

    private String informerText;

    public String getBalance() {
        return balance;
    }

    public String getInformerText() {
        return informerText;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public boolean hasInformerText() {
        return hasStringValue(informerText);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInformerText(String informerText) {
        this.informerText = informerText;
    }
}
