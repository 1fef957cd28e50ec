/*
 * Extends the base load request with an optional callerMsisdn string that stays null until
 * setCallerMsisdn is called.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class AgentEveTranscriptRequest extends LoadDataRequest {

    private String callerMsisdn;

    public AgentEveTranscriptRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getCallerMsisdn() {
        return callerMsisdn;
    }

    /**
     * Returns this so the setter can be chained directly after the constructor.
     */
    public AgentEveTranscriptRequest setCallerMsisdn(String callerMsisdn) {
        this.callerMsisdn = callerMsisdn;
        return this;
    }
}
