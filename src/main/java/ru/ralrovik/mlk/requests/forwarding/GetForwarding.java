/*
 * Fetches the current call forwarding settings with a GET request and returns them as Forward
 * objects. It returns an empty list when the reply has no forwards key.
 */
package ru.ralrovik.mlk.requests.forwarding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.forwarding.Forward;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetForwarding extends RalrovikRequest<List<Forward>> {

    public GetForwarding() {
        super(RestRequest.Method.GET, "/api/forwarding/get");
    }

    @Override
    protected List<Forward> parse(String res) throws JSONException {
        JsonObject resJson = new JsonParser().parse(res).getAsJsonObject();
        // Without a forwards key the caller gets an empty list instead of null. Otherwise the same
        // text is parsed a second time with org.json to build the RTList.
        if (resJson == null || !resJson.has("forwards")) {
            return new ArrayList<>();
        }
        return new RTList<>(new JSONObject(res).optJSONArray("forwards"), Forward.class);
    }
}
