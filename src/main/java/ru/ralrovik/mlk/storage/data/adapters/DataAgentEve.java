/*
 * Three Data API calls under agent_eve ids. Two are blocking loads that fill braced path
 * placeholders and return the result. The third sends a call history events body asynchronously
 * and discards the outcome.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistoryEvents;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAgentEve extends DataAdapter {

    /**
     * Both values go into braced arg names, the placeholder form that Externals.getUrl replaces
     * inside URLs.
     */
    public static DataResult<DataEntityApiResponse> call(String msisdn, String callId) {
        return Data.requestApi("agent_eve_call")
                .arg("{callerMsisdn}", msisdn)
                .arg("{callId}", callId)
                .load();
    }

    public static DataResult<DataEntityApiResponse> sample(String sampleId) {
        return Data.requestApi("agent_eve_sample")
                .arg("{sampleId}", sampleId)
                .load();
    }

    /**
     * Loads with a null listener, so nothing receives the result. The disposer is the only handle
     * on the task.
     */
    public static void sendNewCallsEvents(DataEntityAgentEveCallHistoryEvents body, TasksDisposer disposer) {
        Data.requestApi("agent_eve_call_history_events")
                .body(body, DataEntityAgentEveCallHistoryEvents.class)
                .load(disposer, null);
    }
}
