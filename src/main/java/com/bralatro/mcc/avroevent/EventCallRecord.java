package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventCallRecord extends EventRecord {

    public Object getCallCauseCode() {
        return get("call_cause_code");
    }

    public void setCallCauseCode(Object value) {
        put("call_cause_code", value);
    }

    public Object getCsfbTime() {
        return get("csfb_time");
    }

    public void setCsfbTime(Object value) {
        put("csfb_time", value);
    }

    public Object getDuration() {
        return get("duration");
    }

    public void setDuration(Object value) {
        put("duration", value);
    }

    public Object getIsWifiCall() {
        return get("is_wifi_call");
    }

    public void setIsWifiCall(Object value) {
        put("is_wifi_call", value);
    }

    public Object getLinkedEventUid() {
        return get("linked_event_uid");
    }

    public void setLinkedEventUid(Object value) {
        put("linked_event_uid", value);
    }

    public Object getLteReturnTime() {
        return get("lte_return_time");
    }

    public void setLteReturnTime(Object value) {
        put("lte_return_time", value);
    }

    public Object getModemErrorCode() {
        return get("modem_error_code");
    }

    public void setModemErrorCode(Object value) {
        put("modem_error_code", value);
    }

    public Object getPoints() {
        return get("points");
    }

    public void setPoints(Object value) {
        put("points", value);
    }

    public Object getType() {
        return get("type");
    }

    public void setType(Object value) {
        put("type", value);
    }
}
