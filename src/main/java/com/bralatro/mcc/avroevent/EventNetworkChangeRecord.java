package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventNetworkChangeRecord extends EventRecord {

    public Object getType() {
        return get("type");
    }

    public void setType(Object value) {
        put("type", value);
    }
}
