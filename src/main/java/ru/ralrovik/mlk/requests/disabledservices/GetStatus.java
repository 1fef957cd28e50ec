/*
 * Fetches the disabled-services status with a GET, maps the JSON body into a
 * DisabledServicesGetModel, and returns what that model's init() gives back.
 */
package ru.ralrovik.mlk.requests.disabledservices;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.disableservice.DisabledServicesGetModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.Json;

public class GetStatus extends RalrovikRequest<DisabledServicesGetModel> {

    public GetStatus() {
        super(RestRequest.Method.GET, "/api/disabledservices/status");
    }

    @Override
    protected DisabledServicesGetModel parse(String src) throws JSONException {
        DisabledServicesGetModel model = Json.toObject(src, DisabledServicesGetModel.class);
        return model.init();
    }
}
