/*
 * Posts a request to lock the number between optional start and end dates. It returns the charge
 * reported by the server as a BigDecimal.
 */
package ru.ralrovik.mlk.requests.locknumber;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;

public class LockNumber extends JsonRequest<BigDecimal> {

    public LockNumber(@Nullable String start, @Nullable String end, boolean checkMode) {
        super(RestRequest.Method.POST, "/api/locknumber/lock");
        // checkMode goes in the query string rather than the body, next to the optional date
        // fields.
        query("checkMode", checkMode);
        if (!TextUtils.isEmpty(start)) {
            body("startDate", start);
        }
        if (!TextUtils.isEmpty(end)) {
            body("endDate", end);
        }
    }

    @Override
    protected BigDecimal parse(String res) throws JSONException {
        JSONObject obj = new JSONObject(res);
        // A missing charge falls back to "0", which gives zero. A reply of "12.50" gives 12.50,
        // and a non-numeric string makes BigDecimal throw NumberFormatException.
        return new BigDecimal(obj.optString("charge", "0"));
    }
}
