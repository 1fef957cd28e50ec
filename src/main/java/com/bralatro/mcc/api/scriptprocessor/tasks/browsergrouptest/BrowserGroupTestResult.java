/*
 * Collects each page result of a group in the order added and writes them as a JSON array of the
 * pages' own JSON objects.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.browsertest.BrowserTestResult;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * The page loads of one browser group, in the order they ran.
 */
public class BrowserGroupTestResult extends TestResult {
    private final ArrayList<BrowserTestResult> results = new ArrayList<BrowserTestResult>();

    public void addResult(BrowserTestResult result) {
        results.add(result);
    }

    /**
     * Returns the list itself, so changes made through it change what toJsonArray writes.
     */
    public ArrayList<BrowserTestResult> getResults() {
        return results;
    }

    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        for (BrowserTestResult result : results) {
            try {
                array.put(result.toJson());
            } catch (Exception e) {
            }
        }
        return array;
    }
}
