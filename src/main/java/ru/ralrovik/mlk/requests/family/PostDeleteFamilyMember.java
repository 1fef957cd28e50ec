/*
 * Sends a POST that removes the given number from the multisim group through the msisdnDelAbonent
 * query parameter, and returns the response's "ok" flag.
 */
package ru.ralrovik.mlk.requests.family;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.JsonRequest;

public class PostDeleteFamilyMember extends JsonRequest<Boolean> {

    public PostDeleteFamilyMember(String msisdnNumber) {
        // The number is appended to the path as given, with no encoding in this class.
        super(RestRequest.Method.POST,"/api/multisim/delMember?msisdnDelAbonent="+msisdnNumber);
    }

    @Override
    protected Boolean parse(String raw) throws Exception {
        if(!TextUtils.isEmpty(raw)) {
            JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
            if (json.has("ok")) return json.get("ok").getAsBoolean();
        }
        return false;
    }

}
