package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventAutoRecord extends EventRecord {

    public Object getDuration() {
        return get("duration");
    }

    public void setDuration(Object value) {
        put("duration", value);
    }

    public Object getLinkedEventUid() {
        return get("linked_event_uid");
    }

    public void setLinkedEventUid(Object value) {
        put("linked_event_uid", value);
    }

    public Object getType() {
        return get("type");
    }

    public void setType(Object value) {
        put("type", value);
    }
}
