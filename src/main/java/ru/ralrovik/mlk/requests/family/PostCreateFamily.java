/*
 * Sends a POST that creates the multisim community and returns the communityId from the response
 * as a string.
 */
package ru.ralrovik.mlk.requests.family;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class PostCreateFamily extends RalrovikRequest<String> {

    public PostCreateFamily() {
        super(RestRequest.Method.POST,"/api/multisim/createCommunity");
    }

    @Override
    protected String parse(String raw) throws Exception {
        if(!TextUtils.isEmpty(raw)) {
            JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
            if (json.has("communityId")) return json.get("communityId").getAsString();
        }
        // An empty body or a missing communityId yields an empty string rather than null.
        return new String();
    }
}
