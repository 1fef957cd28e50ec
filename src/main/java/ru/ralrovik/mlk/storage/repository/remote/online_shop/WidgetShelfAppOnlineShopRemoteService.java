/*
 * Declares the remote loading contract for the online shop widget shelf, pairing its entity with
 * OnlineShopRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.online_shop;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.repository.online_shop.OnlineShopRequest;

public interface WidgetShelfAppOnlineShopRemoteService extends IRemoteService<DataEntityWidgetShelfAppOnlineShop, OnlineShopRequest> {
}
