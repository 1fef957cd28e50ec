/*
 * Holds a whole speed test result as keys in EventRecord's map: ping, download and upload figures,
 * their URLs and error codes, and per-sample point lists. toJson writes the point lists as JSON
 * arrays whose elements are the nested records' objects, so the result serializes in one call.
 * Getters return null for unset keys, and a null setter argument removes the key so it is left out
 * of the JSON.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventSpeedtestRecord extends EventRecord {

    public Object getDownlinkRateAvg() {
        return get("downlink_rate_avg");
    }

    public void setDownlinkRateAvg(Object value) {
        put("downlink_rate_avg", value);
    }

    public Object getDownlinkRateMax() {
        return get("downlink_rate_max");
    }

    public void setDownlinkRateMax(Object value) {
        put("downlink_rate_max", value);
    }

    public Object getDownloadDnsTime() {
        return get("download_dns_time");
    }

    public void setDownloadDnsTime(Object value) {
        put("download_dns_time", value);
    }

    /**
     * An EventSpeedtestErrorCodeEnum value here is written by name, e.g. DNS_ERROR becomes
     * "DNS_ERROR".
     */
    public Object getDownloadErrorCode() {
        return get("download_error_code");
    }

    public void setDownloadErrorCode(Object value) {
        put("download_error_code", value);
    }

    public Object getDownloadMultithreaded() {
        return get("download_multithreaded");
    }

    public void setDownloadMultithreaded(Object value) {
        put("download_multithreaded", value);
    }

    /**
     * A Collection appears as an array: a List of two EventSpeedtestPointRecord becomes
     * [{...},{...}], and a null element becomes JSON null.
     */
    public Object getDownloadPoints() {
        return get("download_points");
    }

    /**
     * The list itself is stored, not copied, so points added to it after this call still show up
     * in later toJson output.
     */
    public void setDownloadPoints(Object value) {
        put("download_points", value);
    }

    public Object getDownloadUrl() {
        return get("download_url");
    }

    public void setDownloadUrl(Object value) {
        put("download_url", value);
    }

    public Object getPingDnsTime() {
        return get("ping_dns_time");
    }

    public void setPingDnsTime(Object value) {
        put("ping_dns_time", value);
    }

    /**
     * ping_error_code follows the same enum-by-name rule as download_error_code.
     */
    public Object getPingErrorCode() {
        return get("ping_error_code");
    }

    public void setPingErrorCode(Object value) {
        put("ping_error_code", value);
    }

    public Object getPingJitter() {
        return get("ping_jitter");
    }

    public void setPingJitter(Object value) {
        put("ping_jitter", value);
    }

    public Object getPingTime() {
        return get("ping_time");
    }

    public void setPingTime(Object value) {
        put("ping_time", value);
    }

    public Object getPingUrl() {
        return get("ping_url");
    }

    public void setPingUrl(Object value) {
        put("ping_url", value);
    }

    /**
     * Totals and averages are stored as given; nothing in this class derives them from the point
     * lists.
     */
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

    public Object getTotalUploadDuration() {
        return get("total_upload_duration");
    }

    public void setTotalUploadDuration(Object value) {
        put("total_upload_duration", value);
    }

    public Object getTotalUploaded() {
        return get("total_uploaded");
    }

    public void setTotalUploaded(Object value) {
        put("total_uploaded", value);
    }

    public Object getUplinkRateAvg() {
        return get("uplink_rate_avg");
    }

    public void setUplinkRateAvg(Object value) {
        put("uplink_rate_avg", value);
    }

    public Object getUplinkRateMax() {
        return get("uplink_rate_max");
    }

    public void setUplinkRateMax(Object value) {
        put("uplink_rate_max", value);
    }

    public Object getUploadDnsTime() {
        return get("upload_dns_time");
    }

    public void setUploadDnsTime(Object value) {
        put("upload_dns_time", value);
    }

    public Object getUploadErrorCode() {
        return get("upload_error_code");
    }

    public void setUploadErrorCode(Object value) {
        put("upload_error_code", value);
    }

    /**
     * Same array rules as download_points; an empty list is written as [].
     */
    public Object getUploadPoints() {
        return get("upload_points");
    }

    public void setUploadPoints(Object value) {
        put("upload_points", value);
    }

    public Object getUploadUrl() {
        return get("upload_url");
    }

    /**
     * setUploadUrl(null) removes upload_url, so the JSON holds no upload_url key rather than a
     * null value.
     */
    public void setUploadUrl(Object value) {
        put("upload_url", value);
    }
}
