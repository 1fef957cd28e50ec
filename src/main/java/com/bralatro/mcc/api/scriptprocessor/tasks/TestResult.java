package com.bralatro.mcc.api.scriptprocessor.tasks;

import org.json.JSONObject;

/**
 * The outcome of one test task: an error code (0 for none, see TestTask.ERROR_CODES) and whether
 * it timed out.
 */
public class TestResult {
    private int errorCode = 0;
    private boolean timedOut = false;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isError() {
        return errorCode != 0;
    }

    public boolean hasTimedOut() {
        return timedOut;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_code", TestTask.ERROR_CODES[errorCode]);
            json.put("timed_out", timedOut);
        } catch (Exception e) {
        }
        return json;
    }
}
