/*
 * Fetches the current options list and maps the JSON reply onto an OptionsCurrentListModel holding
 * a free list and a paid list.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.option.OptionsCurrentListModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.json.Json;

public class GetCurrentOptions extends RalrovikRequest<OptionsCurrentListModel> {

    public GetCurrentOptions() {
        super(RestRequest.Method.GET, "/api/options/list/current");
    }

    @Override
    protected OptionsCurrentListModel parse(String json) throws JSONException {
        OptionsCurrentListModel model = Json.toObject(json, OptionsCurrentListModel.class);
        // Both lists pass through Utils.fixNullList before the model is returned, so callers get
        // that helper's result rather than the raw deserialized fields.
        model.free = Utils.fixNullList(model.free);
        model.paid = Utils.fixNullList(model.paid);
        return model;
    }
}
