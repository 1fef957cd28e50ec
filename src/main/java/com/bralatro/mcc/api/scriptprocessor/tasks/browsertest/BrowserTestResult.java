/*
 * Holds the measurements of one page load, set one by one, plus its position and an optional
 * label, and writes them as a JSON object under the server's field names. The error flag and error
 * name come from the inherited error code.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.browsertest;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page load: the time to the first page start (ping), the load time and the bytes received.
 */
public class BrowserTestResult extends TestResult {
    private String url;
    private long pageLoadTime = 0;
    private long testBytesReceived = 0;
    private long pingTime = 0;
    private int order = 0;
    private String label;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public long getPageLoadTime() { return pageLoadTime; }
    public void setPageLoadTime(long pageLoadTime) { this.pageLoadTime = pageLoadTime; }
    public long getTestBytesReceived() { return testBytesReceived; }
    public void setTestBytesReceived(long testBytesReceived) { this.testBytesReceived = testBytesReceived; }
    public long getPingTime() { return pingTime; }
    public void setPingTime(long pingTime) { this.pingTime = pingTime; }
    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    /**
     * The page as the event's browser results list holds it.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A JSONException stops the fill partway, and the keys put before it stay in the
            // returned object.
            fill(json);
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Maps pingTime to setup_time, pageLoadTime to duration and testBytesReceived to
     * data_downloaded. A null URL is written as an empty string and a null label is left out. The
     * error code is written as its name, so code 2 becomes NETWORK_ERROR.
     */
    private void fill(JSONObject json) throws JSONException {
        json.put("url", url != null ? url : "");
        json.put("setup_time", pingTime);
        json.put("duration", pageLoadTime);
        json.put("data_downloaded", testBytesReceived);
        json.put("error", isError());
        json.put("browser_error_code", TestTask.ERROR_CODES[getErrorCode()]);
        if (label != null) json.put("label", label);
        json.put("order", order);
    }

    @Override
    public String toString() {
        return "BrowserTestResult [url=" + url + ", pageLoadTime=" + pageLoadTime + ", bytes=" + testBytesReceived + ", ping=" + pingTime + ", errorCode=" + getErrorCode() + "]";
    }
}
