/*
 * Sends a DELETE for the given option id and reads the reply with the same OptionsUpdateResponse
 * parsing that adding an option uses. Once it has run, the main, options and payments sections of
 * RalrovikCache are cleared.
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

public class DeleteOption extends RalrovikRequest<OptionsUpdateResponse> {

    public DeleteOption(String id) {
        super(RestRequest.Method.DELETE, "/api/options/" + id);
    }

    @Override
    protected void onPostExecute(OptionsUpdateResponse optionsUpdateResponse) throws IOException, JSONException, CancellationException {
        // The parsed response is ignored, so the three sections are cleared whatever the server
        // reported, in the same order as after adding an option.
        RalrovikCache.getInstance().clearMain();
        RalrovikCache.getInstance().clearOptions();
        RalrovikCache.getInstance().clearPayments();
    }

    @Override
    protected OptionsUpdateResponse parse(String json) throws JSONException {
        return (OptionsUpdateResponse) new OptionsUpdateResponse().parse(new JSONObject(json));
    }
}
