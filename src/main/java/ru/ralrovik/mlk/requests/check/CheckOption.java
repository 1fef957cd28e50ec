/*
 * Checks one option by id and returns the integer "hash" field of the JSON reply, or 0 when the
 * field is missing.
 */
package ru.ralrovik.mlk.requests.check;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckOption extends RalrovikRequest<Integer> {

    public CheckOption(int optionId) {
        // The id is appended to the path, so 42 requests "/api/check/option/42".
        super(RestRequest.Method.GET, "/api/check/option/" + optionId);
    }

    @Override
    protected Integer parse(String src) throws JSONException {
        return new JSONObject(src).optInt("hash");
    }
}
