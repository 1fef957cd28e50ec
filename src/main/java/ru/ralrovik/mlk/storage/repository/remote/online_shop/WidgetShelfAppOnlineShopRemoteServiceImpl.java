/*
 * Fetches online shop widget shelf data from the "widget_shelf_online_shop" endpoint, tagging the
 * call with the caller's device model, and returns the gateway's result.
 */
package ru.ralrovik.mlk.storage.repository.remote.online_shop;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.online_shop.OnlineShopRequest;

public class WidgetShelfAppOnlineShopRemoteServiceImpl implements WidgetShelfAppOnlineShopRemoteService {

    @Inject
    public WidgetShelfAppOnlineShopRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityWidgetShelfAppOnlineShop> load(OnlineShopRequest loadDataRequest) {
        // The device model goes into the X-MLK-DEVICE header. A null request throws
        // NullPointerException here, because its getter runs before the call is built.
        return Data.requestApi("widget_shelf_online_shop")
                .header("X-MLK-DEVICE", loadDataRequest.getDeviceModel())
                .load();
    }
}
