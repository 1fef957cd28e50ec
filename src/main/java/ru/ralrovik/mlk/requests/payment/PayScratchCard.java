/*
 * Redeems a scratch card: the phone number and pin go in the JSON body, checkMode false goes in
 * the query string, and the reply's ok flag becomes the result. After it runs, the main and
 * payments caches are cleared, while the options cache is left as it is.
 */
package ru.ralrovik.mlk.requests.payment;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.utils.cache.RalrovikCache;

public class PayScratchCard extends JsonRequest<Boolean> {

    public PayScratchCard(String phoneNumber, CharSequence pin) {
        super(RestRequest.Method.POST, "/api/payments/scratchCard");
        query("checkMode", false);
        // Each field is added only when non-empty, so a null or empty value is left out of the
        // body rather than sent blank.
        if(!TextUtils.isEmpty(phoneNumber)) {
            body("phoneNumber", phoneNumber);
        }
        if(!TextUtils.isEmpty(pin)) {
            body("pin", pin);
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) throws IOException, JSONException, CancellationException {
        RalrovikCache.getInstance().clearMain();
        RalrovikCache.getInstance().clearPayments();
    }

    @Override
    protected Boolean parse(String json) throws JSONException {
        // optBoolean gives false when ok is absent, so a reply without that flag counts as a
        // failure.
        return new JSONObject(json).optBoolean("ok");
    }
}
