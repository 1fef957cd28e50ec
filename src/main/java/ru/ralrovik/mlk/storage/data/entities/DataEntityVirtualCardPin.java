/*
 * PIN response. The constructor sets only the new PIN, and panEnd is not assigned in this class.
 * getPin reads newPin, and both fields have inherited string checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityVirtualCardPin extends DataEntityApiResponse {

    private String newPin;
    private String panEnd;

    public DataEntityVirtualCardPin(String newPin) {
        this.newPin = newPin;
    }

    public String getPin() {
        return newPin;
    }

    public boolean hasPin() {
        return hasStringValue(newPin);
    }

    public String getPanEnd() {
        return panEnd;
    }

    public boolean hasPanEnd() {
        return hasStringValue(panEnd);
    }
}
