/*
 * Loads one shop's details by id with a GET and maps the JSON reply onto ShopDetailModel through
 * Gson.
 */
package ru.ralrovik.mlk.requests.shop;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import org.json.JSONException;

import ru.ralrovik.mlk.model.shops.ShopDetailModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetNearestShopDetails extends RalrovikRequest<ShopDetailModel> {

    public GetNearestShopDetails(BigDecimal shopId) {
        // longValue drops any fraction, so id 12.7 requests /api/shops/12; for ids beyond the long
        // range, only the low 64 bits are kept.
        super(RestRequest.Method.GET, "/api/shops/" + shopId.longValue());
    }

    @Override
    protected ShopDetailModel parse(String source) throws JSONException {
        return GsonConverter.toObject(source, ShopDetailModel.class);
    }

}
