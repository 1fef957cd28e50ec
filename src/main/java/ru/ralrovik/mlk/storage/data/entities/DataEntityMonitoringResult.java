/*
 * Holds, as an API response, the ids of events to resend; hasEventsIdToResend delegates to the
 * inherited hasListValue check, and the setter replaces the list reference.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMonitoringResult extends DataEntityApiResponse {

    private List<String> eventsIdToResend;

    public List<String> getEventsIdToResend() {
        return eventsIdToResend;
    }

    public void setEventsIdToResend(List<String> eventsIdToResend) {
        this.eventsIdToResend = eventsIdToResend;
    }

    public boolean hasEventsIdToResend() {
        return hasListValue(eventsIdToResend);
    }
}
