/*
 * Sends a GET to the disable-services check endpoint and reduces the JSON reply to its integer
 * "hash" field, which is 0 when absent.
 */
package ru.ralrovik.mlk.requests.check;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckDisableServices extends RalrovikRequest<Integer> {
    public CheckDisableServices() {
        super(RestRequest.Method.GET, "/api/check/disableServices");
    }

    @Override
    protected Integer parse(String src) throws JSONException {

        return new JSONObject(src).optInt("hash");
    }
}
