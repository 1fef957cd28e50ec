/*
 * Posts new call forwarding numbers for up to four conditions, plus a no-answer timeout, and
 * reports whether the reply's ok flag is true. Every argument is optional, and only non-empty ones
 * go into the body.
 */
package ru.ralrovik.mlk.requests.forwarding;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;

public class SetForwarding extends JsonRequest<Boolean> {

    public SetForwarding(@Nullable String unconditional,
                         @Nullable String busy,
                         @Nullable String outOfReach,
                         @Nullable String noAnswer,
                         @Nullable String noAnswerTimeout) {
        super(RestRequest.Method.POST, "/api/forwarding/set");
        // A value is added only when it is non-null and non-empty. For example, passing only busy
        // gives a body that holds busyNumber alone, so the other settings are not sent.
        if (!TextUtils.isEmpty(unconditional)) {
            body("unconditionalNumber", unconditional);
        }
        if (!TextUtils.isEmpty(busy)) {
            body("busyNumber", busy);
        }
        if (!TextUtils.isEmpty(outOfReach)) {
            body("outofreachNumber", outOfReach);
        }
        if (!TextUtils.isEmpty(noAnswer)) {
            body("noanswerNumber", noAnswer);
        }
        if (!TextUtils.isEmpty(noAnswerTimeout)) {
            body("noanswerTimeout", noAnswerTimeout);
        }
    }

    @Override
    protected Boolean parse(String res) throws JSONException {
        // optBoolean gives false when ok is missing, so a reply without that field reads as a
        // failure.
        JSONObject obj = new JSONObject(res);
        return obj.optBoolean("ok");
    }
}
