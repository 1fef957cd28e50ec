/*
 * Wires the online shop widget shelf storage layer into Dagger: a FeatureScope DAO obtained from
 * AppDataBase, plus bindings that route the repository, remote service and request data strategy
 * interfaces to their implementations. The nested BaseBinds module carries the three @Binds
 * methods and is attached through includes, since abstract bindings cannot share a module with the
 * instance @Provides method.
 */
package ru.ralrovik.mlk.di.storage.repository.online_shop;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.online_shop.OnlineShopRequest;
import ru.ralrovik.mlk.storage.repository.online_shop.WidgetShelfAppOnlineShopRepository;
import ru.ralrovik.mlk.storage.repository.online_shop.WidgetShelfAppOnlineShopRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.online_shop.WidgetShelfAppOnlineShopRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.online_shop.WidgetShelfAppOnlineShopRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.online_shop.WidgetShelfAppOnlineShopDataStrategy;

@dagger.Module(includes = WidgetShelfAppOnlineShopModule.BaseBinds.class)
public class WidgetShelfAppOnlineShopModule {

    /**
     * One DAO instance per FeatureScope component; a second component of that scope gets its own.
     */
    @Provides
    @FeatureScope
    WidgetShelfAppOnlineShopDao onlineShopDao(AppDataBase dataBase) {
        return dataBase.onlineShopDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        WidgetShelfAppOnlineShopRepository binRepository(WidgetShelfAppOnlineShopRepositoryImpl impl);

        @Binds
        WidgetShelfAppOnlineShopRemoteService bindRemoteService(WidgetShelfAppOnlineShopRemoteServiceImpl impl);

        /**
         * Injection sites must ask for IRequestDataStrategy with exactly OnlineShopRequest and the
         * entity interface to receive this strategy.
         */
        @Binds
        IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity> bindStrategy(WidgetShelfAppOnlineShopDataStrategy impl);
    }
}
