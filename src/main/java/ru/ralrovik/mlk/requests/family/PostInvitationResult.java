/*
 * Sends a POST that answers a multisim invitation, with the boolean written into the accept query
 * parameter, and returns the response's "ok" flag.
 */
package ru.ralrovik.mlk.requests.family;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.JsonRequest;

public class PostInvitationResult extends JsonRequest<Boolean> {

    public PostInvitationResult(boolean accepted) {
        // String concatenation renders the flag as true or false, for example accept=true.
        super(RestRequest.Method.POST,"/api/multisim/invitation?accept=" + accepted);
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
