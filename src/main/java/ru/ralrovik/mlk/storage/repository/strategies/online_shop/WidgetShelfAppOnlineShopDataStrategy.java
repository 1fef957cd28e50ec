/*
 * Connects the online-shop widget data to the shared LoadDataStrategy. The base class receives the
 * DAO, remote service, mapper and settings, and calls back into the four overrides here for its
 * cache side. fetchCache, invalidateCacheTime and storeToCache each key their DAO call by
 * request.getMsisdn(), so the request's only role here is to supply that key. dbToDomain needs no
 * conversion because the stored entity type already implements the domain-facing interface.
 */
package ru.ralrovik.mlk.storage.repository.strategies.online_shop;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.online_shop.WidgetShelfAppOnlineShopMapper;
import ru.ralrovik.mlk.storage.repository.online_shop.OnlineShopRequest;
import ru.ralrovik.mlk.storage.repository.remote.online_shop.WidgetShelfAppOnlineShopRemoteService;

public class WidgetShelfAppOnlineShopDataStrategy
        extends LoadDataStrategy<OnlineShopRequest,
        IWidgetShelfAppOnlineShopPersistenceEntity,
        DataEntityWidgetShelfAppOnlineShop,
        WidgetShelfAppOnlineShopPersistenceEntity,
        WidgetShelfAppOnlineShopRemoteService,
        WidgetShelfAppOnlineShopDao,
        WidgetShelfAppOnlineShopMapper> {

    @Inject
    public WidgetShelfAppOnlineShopDataStrategy(WidgetShelfAppOnlineShopDao dao,
                                                WidgetShelfAppOnlineShopRemoteService service,
                                                WidgetShelfAppOnlineShopMapper mapper,
                                                LoadDataStrategySettings config) {
        // Hands all four dependencies to the base class, which holds them. The overrides below get
        // the DAO back as a parameter instead of keeping it in a field here.
        super(dao, service, mapper, config);
    }

    @Override
    protected IWidgetShelfAppOnlineShopPersistenceEntity dbToDomain(WidgetShelfAppOnlineShopPersistenceEntity dbEntity) {
        // Returns the same object, since WidgetShelfAppOnlineShopPersistenceEntity already is an
        // IWidgetShelfAppOnlineShopPersistenceEntity; a null input comes back as null.
        return dbEntity;
    }

    @Override
    protected IWidgetShelfAppOnlineShopPersistenceEntity fetchCache(OnlineShopRequest request, WidgetShelfAppOnlineShopDao dao) {
        // Returns whatever the DAO holds for this msisdn unchanged, so a missing row shows up as
        // whatever loadOnlineShop gives for it.
        return dao.loadOnlineShop(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(OnlineShopRequest request, WidgetShelfAppOnlineShopDao dao) {
        // Only the msisdn goes to the DAO here, so that key alone decides which cache time is
        // reset.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(OnlineShopRequest request, WidgetShelfAppOnlineShopPersistenceEntity dbEntity, WidgetShelfAppOnlineShopDao dao) {
        // The DAO takes the entity first and the key second, the reverse of this method's
        // parameter order.
        dao.updateOnlineShop(dbEntity, request.getMsisdn());
    }

}
