/*
 * Holds the cashback info response: balance, cashback value, rules text and rules link as strings,
 * plus a nested status object. Each string field has a has-check that delegates to the inherited
 * hasStringValue. isCashbackEnabled combines the status null check with the status's own enabled
 * flag.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCashbackInfo extends DataEntityApiResponse {

    /**
     * Balance and cashback value are kept as strings as received; nothing here parses them into
     * numbers.
     */
    private String balance;
    private String cashbackValue;
    private String rulesDescription;
    private String rulesUrl;
    private DataEntityCashbackInfoStatus status;

    public String getBalance() {
        return balance;
    }

    public String getCashbackValue() {
        return cashbackValue;
    }

    public String getRulesDescription() {
        return rulesDescription;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public DataEntityCashbackInfoStatus getStatus() {
        return status;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public boolean hasCashbackValue() {
        return hasStringValue(cashbackValue);
    }

    public boolean hasRulesDescription() {
        return hasStringValue(rulesDescription);
    }

    public boolean hasRulesUrl() {
        return hasStringValue(rulesUrl);
    }

    public boolean hasStatus() {
        return status != null;
    }

    /**
     * Returns false when status is null instead of throwing, so BlockCashbackInfo can call it
     * without checking hasStatus first; a missing status therefore reads as disabled.
     */
    public boolean isCashbackEnabled() {
        return hasStatus() && status.isEnabled();
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCashbackValue(String cashbackValue) {
        this.cashbackValue = cashbackValue;
    }

    public void setRulesDescription(String rulesDescription) {
        this.rulesDescription = rulesDescription;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public void setStatus(DataEntityCashbackInfoStatus status) {
        this.status = status;
    }
}
