/*
 * Holds one sample from a video stream test (elapsed time, size, rate and the radio and cell
 * state) as keys in EventRecord's map; it uses the same keys as EventSpeedtestPointRecord.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventVideostreamtestPointRecord extends EventRecord {

    /**
     * Getters return null for unset keys; a null argument to any setter removes the key, so toJson
     * leaves it out.
     */
    public Object getCallState() {
        return get("call_state");
    }

    public void setCallState(Object value) {
        put("call_state", value);
    }

    public Object getCid() {
        return get("cid");
    }

    public void setCid(Object value) {
        put("cid", value);
    }

    public Object getElapsed() {
        return get("elapsed");
    }

    public void setElapsed(Object value) {
        put("elapsed", value);
    }

    public Object getLac() {
        return get("lac");
    }

    public void setLac(Object value) {
        put("lac", value);
    }

    public Object getMcc() {
        return get("mcc");
    }

    public void setMcc(Object value) {
        put("mcc", value);
    }

    public Object getMnc() {
        return get("mnc");
    }

    public void setMnc(Object value) {
        put("mnc", value);
    }

    public Object getMobileDataState() {
        return get("mobile_data_state");
    }

    public void setMobileDataState(Object value) {
        put("mobile_data_state", value);
    }

    public Object getRate() {
        return get("rate");
    }

    public void setRate(Object value) {
        put("rate", value);
    }

    /**
     * Given ServiceStateEnum.IN_SERVICE, toJson writes "IN_SERVICE"; MobileDataStateEnum values
     * for mobile_data_state work the same way.
     */
    public Object getServiceState() {
        return get("service_state");
    }

    public void setServiceState(Object value) {
        put("service_state", value);
    }

    public Object getSignal() {
        return get("signal");
    }

    public void setSignal(Object value) {
        put("signal", value);
    }

    /**
     * Inside an EventVideostreamtestRecord's download_points list, each of these is written as one
     * nested JSON object of the array.
     */
    public Object getSize() {
        return get("size");
    }

    public void setSize(Object value) {
        put("size", value);
    }

    public Object getTechnology() {
        return get("technology");
    }

    public void setTechnology(Object value) {
        put("technology", value);
    }
}
