/*
 * Wraps the list of call forwardings in a DataEntityApiResponse subtype; hasCallForwardings
 * delegates to the inherited hasListValue, and the getter returns the stored list itself.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The subscriber's call forwardings.
 */
public class DataEntityCallForwardings extends DataEntityApiResponse {

    private List<DataEntityCallForwarding> callForwardings;

    public List<DataEntityCallForwarding> getCallForwardings() {
        return callForwardings;
    }

    public boolean hasCallForwardings() {
        return hasListValue(callForwardings);
    }
}
