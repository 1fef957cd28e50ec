/*
 * Sends one feedback entity as the body of the "improvements_set" request and returns the
 * DataResult to the caller instead of using a listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityImprovementsFeedback;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataImprovements {
    public static DataResult<DataEntityApiResponse> feedback(DataEntityImprovementsFeedback feedback) {
        return Data.requestApi("improvements_set")
                .body(feedback, DataEntityImprovementsFeedback.class)
                .load();
    }
}
