/*
 * API response carrying a single activation data string. Unlike most entities here it is writable
 * through setActivationData, and hasActivationData runs the inherited string check on it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTokenizeActivationData extends DataEntityApiResponse {

    private String activationData;

    public String getActivationData() {
        return activationData;
    }

    public void setActivationData(String activationData) {
        this.activationData = activationData;
    }

    public boolean hasActivationData() {
        return hasStringValue(activationData);
    }
}
