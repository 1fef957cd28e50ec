/*
 * Result of activating a cashback reward, carrying a single status string with a has-check through
 * hasStringValue; DataCashback.cashbackActivateReward delivers it to its listener.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCashbackRewardResult extends DataEntityApiResponse {

    private String status;

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
