/*
 * Contract for loading online-shop data for a request as an Observable of Resource values wrapping
 * the persistence entity.
 */
package ru.ralrovik.mlk.storage.repository.online_shop;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;

public interface WidgetShelfAppOnlineShopRepository {

    Observable<Resource<IWidgetShelfAppOnlineShopPersistenceEntity>> getOnlineShop(OnlineShopRequest request);

}
