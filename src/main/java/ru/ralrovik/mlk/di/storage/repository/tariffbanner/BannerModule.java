/*
 * Supplies the banner storage graph to Dagger. A provider method takes the banner DAO from the
 * shared database, and a nested binds interface maps two interfaces onto their concrete classes.
 * Any component that installs this module also gets the nested bindings through the includes
 * attribute, so the interface needs no separate listing.
 */
package ru.ralrovik.mlk.di.storage.repository.tariffbanner;

import dagger.Binds;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;

@dagger.Module(includes = BannerModule.BaseBinds.class)
public class BannerModule {
    /**
     * The DAO is read from the database the component supplies on each call; the module keeps no
     * reference of its own.
     */
    @Provides
    BannerDao getBannerDao(AppDataBase appDataBase) {
        return appDataBase.bannerDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        BannerRemoteService bindBannerRemoteService(BannerRemoteServiceImpl bannerRemoteServiceImpl);

        /**
         * Any request for a banner load strategy keyed by BannerRequest resolves to
         * BannerDataStrategy.
         */
        @Binds
        IRequestDataStrategy<BannerRequest, List<IBannerPersistenceEntity>> bindStrategy(BannerDataStrategy bannerDataStrategy);
    }
}
