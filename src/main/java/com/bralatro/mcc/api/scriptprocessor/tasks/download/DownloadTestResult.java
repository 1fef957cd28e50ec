/*
 * Holds the figures of one download, filled through its setters. DownloadThread builds one per
 * connection from its counters, and its getResults builds a fresh one until the thread has
 * reported. Besides plain fields, it keeps speed samples as a JSON array parsed from strings.
 * toString gives a one-line summary that includes the error code held by TestResult.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Result of a timed transfer: speeds in bytes per second, size in bytes, times in ms.
 */
public class DownloadTestResult extends TestResult {
    private long avgSpeed = 0;
    private long maxSpeed = 0;
    private long minSpeed = 0;
    private long size = 0;
    private long duration = 0;
    private long pingTime = 0;
    /**
     * Starts at -1 rather than 0 and stays there unless setDnsTime is called;
     * DownloadThread.buildResults does not set it.
     */
    private long dnsTime = -1;
    private String url;
    private String technology;
    /**
     * Network type code kept alongside technology; 0 is the default and is also the value
     * DownloadThread ignores when it samples the type.
     */
    private int technologyType = 0;
    private String mobileDataState;
    private boolean multithreaded = false;
    /**
     * Null until setJsonSpeedSamples runs; after that it is always an array, possibly empty.
     */
    private JSONArray jsonSpeedSamples;

    public long getAvgSpeed() { return avgSpeed; }
    public void setAvgSpeed(long avgSpeed) { this.avgSpeed = avgSpeed; }
    public long getMaxSpeed() { return maxSpeed; }
    public void setMaxSpeed(long maxSpeed) { this.maxSpeed = maxSpeed; }
    public long getMinSpeed() { return minSpeed; }
    public void setMinSpeed(long minSpeed) { this.minSpeed = minSpeed; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getPingTime() { return pingTime; }
    public void setPingTime(long pingTime) { this.pingTime = pingTime; }
    public long getDnsTime() { return dnsTime; }
    public void setDnsTime(long dnsTime) { this.dnsTime = dnsTime; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTechnology() { return technology; }
    public void setTechnology(String technology) { this.technology = technology; }
    public int getTechnologyType() { return technologyType; }
    public void setTechnologyType(int technologyType) { this.technologyType = technologyType; }
    public String getMobileDataState() { return mobileDataState; }
    public void setMobileDataState(String mobileDataState) { this.mobileDataState = mobileDataState; }
    public boolean getMultithreaded() { return multithreaded; }
    public void setMultithreaded(boolean multithreaded) { this.multithreaded = multithreaded; }
    public JSONArray getJsonSpeedSamples() { return jsonSpeedSamples; }

    /**
     * False before any samples were set, and also when the list given was null or empty or every
     * string in it failed to parse.
     */
    public boolean hasSpeedSamples() {
        return jsonSpeedSamples != null && jsonSpeedSamples.length() > 0;
    }

    /**
     * Takes the samples as JSON object strings; one that does not parse is left out.
     */
    public void setJsonSpeedSamples(List<String> samples) {
        // A new array replaces any earlier one, so repeated calls do not accumulate samples.
        JSONArray array = new JSONArray();
        if (samples != null) {
            for (String sample : samples) {
                try {
                    // Each string must be a JSON object; plain text or a JSON array string throws
                    // and is skipped, so three strings with one bad one give an array of length 2.
                    array.put(new JSONObject(sample));
                } catch (Exception e) {
                }
            }
        }
        jsonSpeedSamples = array;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [avgSpeed=" + avgSpeed + ", maxSpeed=" + maxSpeed + ", minSpeed=" + minSpeed
                + ", size=" + size + ", duration=" + duration + ", pingTime=" + pingTime + ", dnsTime=" + dnsTime
                + ", url=" + url + ", technology=" + technology + ", errorCode=" + getErrorCode() + "]";
    }
}
