/*
 * Fetches shops inside a map rectangle, given either as a GeoRect or as four edges. The edges
 * become latitude and longitude ranges, and the models array comes back as a list through
 * Utils.fixNullList.
 */
package ru.ralrovik.mlk.requests.shop;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.screen.shops.utils.GeoRect;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetNearestShopsBySquare extends RalrovikRequest<List<ShopModel>> {

    public GetNearestShopsBySquare(GeoRect geoRect) {
        this(geoRect.leftLon, geoRect.topLat, geoRect.rightLon, geoRect.bottomLat);
    }

    public GetNearestShopsBySquare(double leftLon, double topLat, double rightLon, double bottomLat) {
        super(RestRequest.Method.GET, "/api/shops/nearest/bySquare");
        // Bottom is the lower latitude bound and top the upper one: bottomLat 55.5 and topLat 55.9
        // send latitudeFrom=55.5 and latitudeTo=55.9. Left and right map onto longitude the same
        // way.
        query("latitudeFrom", bottomLat);
        query("latitudeTo", topLat);
        query("longitudeFrom", leftLon);
        query("longitudeTo", rightLon);
    }

    @Override
    protected List<ShopModel> parse(String source) throws JSONException {
        List<ShopModel> shops = GsonConverter.toObject(source, "models", new TypeToken<List<ShopModel>>() {});
        return Utils.fixNullList(shops);
    }

}
