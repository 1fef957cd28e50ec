/*
 * Queries the check endpoint for one option id and reduces the reply to a single integer read from
 * its hash field.
 */
package ru.ralrovik.mlk.requests.options;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckOption extends RalrovikRequest<Integer> {
    public CheckOption(String id) {
        super(RestRequest.Method.GET, "/api/check/option/" + id);
    }

    @Override
    protected Integer parse(String json) throws Exception {
        // An empty or null body, or a JSON object without a hash field, falls through to 0, so 0
        // stands both for those cases and for a real hash of 0.
        if (!TextUtils.isEmpty(json)) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            if (obj.has("hash")) {
                return obj.get("hash").getAsInt();
            }
        }
        return 0;
    }
}
