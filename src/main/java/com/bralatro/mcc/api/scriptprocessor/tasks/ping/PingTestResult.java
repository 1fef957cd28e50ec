package com.bralatro.mcc.api.scriptprocessor.tasks.ping;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

/**
 * Round trip time to a server: the mean (ms) and its jitter, the mean deviation between
 * consecutive samples.
 */
public class PingTestResult extends TestResult {
    private long pingTime = 0;
    private long jitter = 0;
    private long dnsTime = -1;
    private int samples = 0;
    private String url;

    public long getPingTime() { return pingTime; }
    public long getJitter() { return jitter; }
    public long getDnsTime() { return dnsTime; }
    public void setDnsTime(long dnsTime) { this.dnsTime = dnsTime; }
    public int getSamples() { return samples; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    /**
     * Takes the round trip samples in ms, for example 20, 30 and 25 give ping 25 and jitter 7.
     */
    public void setPingValues(long[] times, int count) {
        samples = count;
        if (count == 0) {
            return;
        }
        long sum = 0;
        long deviation = 0;
        for (int i = 0; i < count; i++) {
            sum += times[i];
            if (i > 0) {
                deviation += Math.abs(times[i] - times[i - 1]);
            }
        }
        pingTime = sum / count;
        jitter = count > 1 ? deviation / (count - 1) : 0;
    }

    @Override
    public String toString() {
        return "PingTestResult [pingTime=" + pingTime + ", jitter=" + jitter + ", samples=" + samples + ", url=" + url + ", errorCode=" + getErrorCode() + "]";
    }
}
