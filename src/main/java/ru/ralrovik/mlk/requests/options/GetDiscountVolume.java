/*
 * Requests the discount volume for options and deserializes the whole reply straight into an
 * OptionDiscountVolume through the Json helper, with no further processing and no cache handling.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.option.OptionDiscountVolume;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.Json;

public class GetDiscountVolume extends RalrovikRequest<OptionDiscountVolume> {

    public GetDiscountVolume() {
        super(RestRequest.Method.GET, "/api/options/discount/volume");
    }

    @Override
    protected OptionDiscountVolume parse(String json) throws JSONException {
        return Json.toObject(json, OptionDiscountVolume.class);
    }
}
