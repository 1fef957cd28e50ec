/*
 * Asks the multisim check endpoint with a GET and turns the JSON body into a Boolean by reading
 * its "enabled" field. An empty body, or one without that field, yields false.
 */
package ru.ralrovik.mlk.requests.family;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetCanEnable extends RalrovikRequest<Boolean> {

    public GetCanEnable() {
        super(RestRequest.Method.GET,"/api/multisim/checkEnabled");
    }

    @Override
    protected Boolean parse(String raw) throws Exception {
        // A null or empty body skips parsing, so no JSON exception is raised for it.
        if(!TextUtils.isEmpty(raw)) {
            JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
            if (json.has("enabled")){
                return json.get("enabled").getAsBoolean();
            }
        }
        return false;
    }

}
