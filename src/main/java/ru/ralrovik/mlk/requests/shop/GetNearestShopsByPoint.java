/*
 * Looks up shops near a coordinate, with start and offset as paging parameters, and uses Gson to
 * read the reply's models array into a list of ShopModel.
 */
package ru.ralrovik.mlk.requests.shop;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetNearestShopsByPoint extends RalrovikRequest<List<ShopModel>> {

    public GetNearestShopsByPoint(double latitude, double longitude, int start, int offset) {
        super(RestRequest.Method.GET, "/api/shops/nearest/byPoint");
        query("latitude", latitude);
        query("longitude", longitude);
        // The constructor passes start, offset and the coordinates on unchanged, with no range
        // checks.
        query("start", start);
        query("offset", offset);
    }

    @Override
    protected List<ShopModel> parse(String source) throws JSONException {
        return GsonConverter.toObject(source, "models", new TypeToken<List<ShopModel>>() {
        });
    }

}
