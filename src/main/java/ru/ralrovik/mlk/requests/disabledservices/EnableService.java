/*
 * Builds a POST that asks to enable services: the ids go into the body as a "services" JSON array,
 * checkMode goes into the query, and the reply is mapped into a DisabledServicesUpdateModel.
 */
package ru.ralrovik.mlk.requests.disabledservices;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ru.ralrovik.mlk.model.disableservice.DisabledServicesUpdateModel;
import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.utils.json.Json;

public class EnableService extends JsonRequest<DisabledServicesUpdateModel> {

    public EnableService(@Nullable List<Long> data, boolean checkMode) {
        super(RestRequest.Method.POST, "/api/disabledservices/enable");
        query("checkMode", checkMode);
        // A null list adds no "services" entry at all, while an empty list sends an empty array.
        if (data != null) {
            JSONArray services = new JSONArray();
            for (long service : data) {
                services.put(service);
            }
            body("services", services);
        }
    }

    @Override
    protected DisabledServicesUpdateModel parse(String src) throws JSONException {
        DisabledServicesUpdateModel model = Json.toObject(src, DisabledServicesUpdateModel.class);
        // The value returned by init() is what callers receive.
        return model.init();
    }
}
