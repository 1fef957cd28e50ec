/*
 * Sends a POST to the option path for the given id and turns the JSON reply into an
 * OptionsUpdateResponse. After the request runs, the main, options and payments sections of the
 * shared RalrovikCache are cleared.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.option.OptionsUpdateResponse;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.cache.RalrovikCache;

public class AddOption extends RalrovikRequest<OptionsUpdateResponse> {

    public AddOption(String id) {
        super(RestRequest.Method.POST, "/api/options/" + id);
    }

    @Override
    protected void onPostExecute(OptionsUpdateResponse optionsUpdateResponse) throws IOException, JSONException, CancellationException {
        // The parsed response is not consulted here, so all three sections are cleared whatever
        // the server reported, each through the same singleton instance.
        RalrovikCache.getInstance().clearMain();
        RalrovikCache.getInstance().clearOptions();
        RalrovikCache.getInstance().clearPayments();
    }

    @Override
    protected OptionsUpdateResponse parse(String json) throws JSONException {
        return (OptionsUpdateResponse) new OptionsUpdateResponse().parse(new JSONObject(json));
    }
}
