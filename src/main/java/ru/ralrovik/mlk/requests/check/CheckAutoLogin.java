/*
 * Sends a GET to the autologin check endpoint and returns the integer "hash" field of the JSON
 * reply, or 0 when that field is missing.
 */
package ru.ralrovik.mlk.requests.check;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckAutoLogin extends RalrovikRequest<Integer> {

    public CheckAutoLogin() {
        super(RestRequest.Method.GET, "/api/check/autologin");
    }

    @Override
    protected Integer parse(String src) throws JSONException {
        return new JSONObject(src).optInt("hash");
    }
}
