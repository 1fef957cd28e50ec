/*
 * Holds one page-load measurement's url, durations, downloaded bytes and error fields in
 * EventRecord's map; getters return null for unset keys, and null setter arguments remove them.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventHttppageloadRecord extends EventRecord {

    public Object getDataDownloaded() {
        return get("data_downloaded");
    }

    public void setDataDownloaded(Object value) {
        put("data_downloaded", value);
    }

    public Object getDuration() {
        return get("duration");
    }

    public void setDuration(Object value) {
        put("duration", value);
    }

    public Object getErrorCode() {
        return get("error_code");
    }

    public void setErrorCode(Object value) {
        put("error_code", value);
    }

    /**
     * is_error and error_code are set separately and written as given; an enum error code, e.g.
     * HttpErrorCodeEnum.NETWORK_TIMEOUT, appears as its name.
     */
    public Object getIsError() {
        return get("is_error");
    }

    public void setIsError(Object value) {
        put("is_error", value);
    }

    public Object getSetupTime() {
        return get("setup_time");
    }

    public void setSetupTime(Object value) {
        put("setup_time", value);
    }

    public Object getUrl() {
        return get("url");
    }

    public void setUrl(Object value) {
        put("url", value);
    }
}
