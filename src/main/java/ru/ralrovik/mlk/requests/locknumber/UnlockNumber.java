/*
 * Posts a request to unlock the number, with an optional end date and checkMode in the query. It
 * reads the reply's startDate field as a Date.
 */
package ru.ralrovik.mlk.requests.locknumber;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.Date;

import org.json.JSONException;

import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.utils.json.Json;

public class UnlockNumber extends JsonRequest<Date> {

    public UnlockNumber(@Nullable String end, boolean checkMode) {
        super(RestRequest.Method.POST, "/api/locknumber/unlock");
        query("checkMode", checkMode);
        if (!TextUtils.isEmpty(end)) {
            body("endDate", end);
        }
    }

    @Override
    protected Date parse(String res) throws JSONException {
        // Only the startDate key of the reply is handed to the Json helper, which converts it to a
        // Date.
        return Json.toObject(res, "startDate", Date.class);
    }
}
