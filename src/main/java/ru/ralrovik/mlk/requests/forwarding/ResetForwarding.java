/*
 * Posts a forwarding reset and reports whether the server's reply carried ok set to true.
 */
package ru.ralrovik.mlk.requests.forwarding;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;

public class ResetForwarding extends JsonRequest<Boolean> {

    public ResetForwarding(boolean resetUncond) {
        super(RestRequest.Method.POST, "/api/forwarding/reset");
        // The flag is sent as a string, so true sends resetUnconditional=1 and false sends 0.
        body("resetUnconditional", (resetUncond ? "1" : "0"));
    }

    @Override
    protected Boolean parse(String res) throws JSONException {
        JSONObject obj = new JSONObject(res);
        return obj.optBoolean("ok");
    }
}
