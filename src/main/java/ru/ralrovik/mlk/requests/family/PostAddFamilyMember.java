/*
 * Sends a POST that adds the given number to the multisim group as the msisdnNewAbonent query
 * parameter, and reports success as the response's "ok" flag.
 */
package ru.ralrovik.mlk.requests.family;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.JsonRequest;

public class PostAddFamilyMember extends JsonRequest<Boolean> {

    public PostAddFamilyMember(String msisdnNumber) {
        super(RestRequest.Method.POST,"/api/multisim/addMember?msisdnNewAbonent="+msisdnNumber);
    }

    @Override
    protected Boolean parse(String raw) throws Exception {
        if(!TextUtils.isEmpty(raw)) {
            JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
            // A missing ok field or an empty body both count as false.
            return json.has("ok") && json.get("ok").getAsBoolean();
        }
        return false;
    }
}
