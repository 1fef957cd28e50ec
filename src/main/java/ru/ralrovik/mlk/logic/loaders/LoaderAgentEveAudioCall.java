/*
 * Loads the audio bytes of one call by passing a caller number and a call id, set through chained
 * setters, to DataAgentEve.call inside the loadData override.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataAgentEve;

public class LoaderAgentEveAudioCall extends LoaderAudioBytes {

    private String callId;
    private String callerMsisdn;

    @Inject
    public LoaderAgentEveAudioCall() {

    }

    @Override
    protected DataResult<DataEntityApiResponse> loadData() {
        // The caller number goes first and the call id second. Each is null until its setter has
        // run, so both setters belong before the load.
        return DataAgentEve.call(callerMsisdn, callId);
    }

    public LoaderAgentEveAudioCall setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public LoaderAgentEveAudioCall setCallerMsisdn(String callerMsisdn) {
        this.callerMsisdn = callerMsisdn;
        return this;
    }
}
