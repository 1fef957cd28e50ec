/*
 * Holds a video stream test's totals, rates, setup time, error code and URL in EventRecord's map,
 * along with download_points and tests values. When those two are Collections, toJson writes each
 * as a JSON array of the nested records' objects.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventVideostreamtestRecord extends EventRecord {

    public Object getDownloadPoints() {
        return get("download_points");
    }

    public void setDownloadPoints(Object value) {
        put("download_points", value);
    }

    public Object getDownloadRateAvg() {
        return get("download_rate_avg");
    }

    public void setDownloadRateAvg(Object value) {
        put("download_rate_avg", value);
    }

    public Object getDownloadRateMax() {
        return get("download_rate_max");
    }

    public void setDownloadRateMax(Object value) {
        put("download_rate_max", value);
    }

    /**
     * Min, max and average rates are stored as given; none is computed here from download_points.
     */
    public Object getDownloadRateMin() {
        return get("download_rate_min");
    }

    public void setDownloadRateMin(Object value) {
        put("download_rate_min", value);
    }

    /**
     * An enum error code is written by name, e.g. HttpErrorCodeEnum.NETWORK_ERROR as
     * "NETWORK_ERROR".
     */
    public Object getErrorCode() {
        return get("error_code");
    }

    public void setErrorCode(Object value) {
        put("error_code", value);
    }

    public Object getSetupTime() {
        return get("setup_time");
    }

    public void setSetupTime(Object value) {
        put("setup_time", value);
    }

    /**
     * A List of EventVideostreamtestTestRecord becomes an array of objects; a null element becomes
     * JSON null, and an empty list becomes [].
     */
    public Object getTests() {
        return get("tests");
    }

    public void setTests(Object value) {
        put("tests", value);
    }

    public Object getTotalDownloadDuration() {
        return get("total_download_duration");
    }

    public void setTotalDownloadDuration(Object value) {
        put("total_download_duration", value);
    }

    public Object getTotalDownloaded() {
        return get("total_downloaded");
    }

    public void setTotalDownloaded(Object value) {
        put("total_downloaded", value);
    }

    public Object getUrl() {
        return get("url");
    }

    public void setUrl(Object value) {
        put("url", value);
    }
}
