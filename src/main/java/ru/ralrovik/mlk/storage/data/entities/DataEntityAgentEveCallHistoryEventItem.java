/*
 * Describes one call-history event as two strings, a call id and an event type.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveCallHistoryEventItem extends BaseEntity {

    private String callId;
    private String eventType;

    public String getCallId() {
        return callId;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean hasCallId() {
        return hasStringValue(callId);
    }

    public boolean hasEventType() {
        return hasStringValue(eventType);
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * This is the only way to set the event type in this class. It always stores the literal
     * "Read", overwriting any earlier value.
     */
    public void setEventTypeRead() {
        this.eventType = "Read";
    }
}
