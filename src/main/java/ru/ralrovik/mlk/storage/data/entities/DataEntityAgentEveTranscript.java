/*
 * Models the transcript API response for one caller. It holds the caller number, a list of calls,
 * a count of new calls, a list of settings and an optional call-type confirmation block. Fields
 * are read-only here, each with its own has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAgentEveTranscript extends DataEntityApiResponse {

    private DataEntityAgentEveTranscriptCallTypeConfirmation callTypeConfirmation;
    private String callerMsisdn;
    private List<DataEntityAgentEveTranscriptCall> calls;
    private int newCallsCount;
    private List<DataEntityAgentEveTranscriptSetting> settings;

    public DataEntityAgentEveTranscriptCallTypeConfirmation getCallTypeConfirmation() {
        return callTypeConfirmation;
    }

    public String getCallerMsisdn() {
        return callerMsisdn;
    }

    public List<DataEntityAgentEveTranscriptCall> getCalls() {
        return calls;
    }

    public int getNewCallsCount() {
        return newCallsCount;
    }

    public List<DataEntityAgentEveTranscriptSetting> getSettings() {
        return settings;
    }

    public boolean hasCallTypeConfirmation() {
        return callTypeConfirmation != null;
    }

    public boolean hasCallerMsisdn() {
        return hasStringValue(callerMsisdn);
    }

    public boolean hasCalls() {
        return hasListValue(calls);
    }

    /**
     * Unlike the other checks, this one is numeric. A count of 3 gives true, while 0 (the default)
     * or any negative value gives false.
     */
    public boolean hasNewCallsCount() {
        return newCallsCount > 0;
    }

    public boolean hasSettings() {
        return hasListValue(settings);
    }
}
