/*
 * Contract between the shop map presenter and its screen: the presenter drives loading and error
 * display, shop markers, the user's location marker and camera moves, and reads the visible map
 * bounds through getGeoRect.
 */
package ru.ralrovik.mlk.screen.shops.map;

import java.util.List;

import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;
import ru.ralrovik.mlk.screen.shops.utils.GeoRect;

public interface IShopsMapView {
    void showLoading();

    void hideLoading();

    void showError(Throwable th);

    void showShops(List<ShopModel> shops, ShopModel selectedShop, GeoPoint myPosition);

    void setPositionWithZoom(GeoPoint position, float zoom, boolean smooth);

    void setPosition(GeoPoint position, boolean smooth);

    void setZoom(float zoom, boolean smooth);

    void showMyLocation(GeoPoint myPosition);

    GeoRect getGeoRect();
}
