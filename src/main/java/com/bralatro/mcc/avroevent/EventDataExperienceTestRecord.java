/*
 * Holds the results of one data experience test (ping, download and upload measurements with their
 * DNS times, errors and URLs) as named entries in EventRecord's map. Each getter reads its schema
 * key and returns null when the field was never set or was set to null. Each setter stores under
 * that key, and passing null removes the key so toJson leaves it out. Values are untyped, so
 * whatever object is stored decides the JSON form.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventDataExperienceTestRecord extends EventRecord {

    /**
     * Returns null both when connection_setup_time was never set and when it was cleared; the two
     * cases cannot be told apart.
     */
    public Object getConnectionSetupTime() {
        return get("connection_setup_time");
    }

    /**
     * Setting a second time replaces the earlier value; setting null removes it, so toJson omits
     * connection_setup_time altogether rather than writing a JSON null.
     */
    public void setConnectionSetupTime(Object value) {
        put("connection_setup_time", value);
    }

    public Object getDownloadDnsTime() {
        return get("download_dns_time");
    }

    public void setDownloadDnsTime(Object value) {
        put("download_dns_time", value);
    }

    /**
     * Given an enum constant, toJson writes its name, e.g. EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
     * becomes the string "DNS_TIMEOUT"; a String is written as is.
     */
    public Object getDownloadError() {
        return get("download_error");
    }

    public void setDownloadError(Object value) {
        put("download_error", value);
    }

    /**
     * The key puts the unit after the digits with an underscore: setDownloadTime100Kb(2.5) yields
     * {"download_time100_kb":2.5}, so readers of the JSON must use that exact spelling.
     */
    public Object getDownloadTime100Kb() {
        return get("download_time100_kb");
    }

    public void setDownloadTime100Kb(Object value) {
        put("download_time100_kb", value);
    }

    public Object getDownloadTime16Mb() {
        return get("download_time16_mb");
    }

    public void setDownloadTime16Mb(Object value) {
        put("download_time16_mb", value);
    }

    public Object getDownloadTime1Mb() {
        return get("download_time1_mb");
    }

    public void setDownloadTime1Mb(Object value) {
        put("download_time1_mb", value);
    }

    public Object getDownloadTime250Kb() {
        return get("download_time250_kb");
    }

    public void setDownloadTime250Kb(Object value) {
        put("download_time250_kb", value);
    }

    public Object getDownloadTime2Mb() {
        return get("download_time2_mb");
    }

    public void setDownloadTime2Mb(Object value) {
        put("download_time2_mb", value);
    }

    public Object getDownloadTime4Mb() {
        return get("download_time4_mb");
    }

    public void setDownloadTime4Mb(Object value) {
        put("download_time4_mb", value);
    }

    public Object getDownloadTime500Kb() {
        return get("download_time500_kb");
    }

    public void setDownloadTime500Kb(Object value) {
        put("download_time500_kb", value);
    }

    public Object getDownloadTime50Kb() {
        return get("download_time50_kb");
    }

    public void setDownloadTime50Kb(Object value) {
        put("download_time50_kb", value);
    }

    public Object getDownloadTime8Mb() {
        return get("download_time8_mb");
    }

    public void setDownloadTime8Mb(Object value) {
        put("download_time8_mb", value);
    }

    /**
     * Any object is accepted; toJson passes a value that is not a record, enum or collection to
     * JSONObject unchanged.
     */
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

    public Object getPingError() {
        return get("ping_error");
    }

    public void setPingError(Object value) {
        put("ping_error", value);
    }

    public Object getPingJitterTime() {
        return get("ping_jitter_time");
    }

    public void setPingJitterTime(Object value) {
        put("ping_jitter_time", value);
    }

    /**
     * setPingLatencyTime(Double.NaN) leaves ping_latency_time out of toJson while the other fields
     * are still written.
     */
    public Object getPingLatencyTime() {
        return get("ping_latency_time");
    }

    public void setPingLatencyTime(Object value) {
        put("ping_latency_time", value);
    }

    public Object getPingPacketLoss() {
        return get("ping_packet_loss");
    }

    public void setPingPacketLoss(Object value) {
        put("ping_packet_loss", value);
    }

    public Object getPingUrl() {
        return get("ping_url");
    }

    public void setPingUrl(Object value) {
        put("ping_url", value);
    }

    public Object getUploadDnsTime() {
        return get("upload_dns_time");
    }

    public void setUploadDnsTime(Object value) {
        put("upload_dns_time", value);
    }

    /**
     * Same rule as download_error: an enum is written by its name, and anything else is passed to
     * JSONObject unchanged.
     */
    public Object getUploadError() {
        return get("upload_error");
    }

    public void setUploadError(Object value) {
        put("upload_error", value);
    }

    /**
     * The key is upload_time1_mb, with the underscore before the unit as for the download timings.
     */
    public Object getUploadTime1Mb() {
        return get("upload_time1_mb");
    }

    public void setUploadTime1Mb(Object value) {
        put("upload_time1_mb", value);
    }

    public Object getUploadTime250Kb() {
        return get("upload_time250_kb");
    }

    public void setUploadTime250Kb(Object value) {
        put("upload_time250_kb", value);
    }

    public Object getUploadTime2Mb() {
        return get("upload_time2_mb");
    }

    public void setUploadTime2Mb(Object value) {
        put("upload_time2_mb", value);
    }

    public Object getUploadTime4Mb() {
        return get("upload_time4_mb");
    }

    public void setUploadTime4Mb(Object value) {
        put("upload_time4_mb", value);
    }

    public Object getUploadTime500Kb() {
        return get("upload_time500_kb");
    }

    public void setUploadTime500Kb(Object value) {
        put("upload_time500_kb", value);
    }

    public Object getUploadTime50Kb() {
        return get("upload_time50_kb");
    }

    public void setUploadTime50Kb(Object value) {
        put("upload_time50_kb", value);
    }

    /**
     * Calling setUploadUrl(null) after a value was set removes upload_url from the map, so
     * getUploadUrl returns null again.
     */
    public Object getUploadUrl() {
        return get("upload_url");
    }

    public void setUploadUrl(Object value) {
        put("upload_url", value);
    }
}
