/*
 * An API response holding a list of alerts, with a getter and a has-check that defers to the
 * inherited hasListValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAlerts extends DataEntityApiResponse {

    private List<DataEntityAlert> alerts;

    public List<DataEntityAlert> getAlerts() {
        return alerts;
    }

    public boolean hasAlerts() {
        return hasListValue(alerts);
    }
}
