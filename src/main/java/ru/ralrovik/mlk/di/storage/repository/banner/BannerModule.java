/*
 * Sets up the banner feature's storage: the plain request strategy keyed by BannerRequest, the
 * public BannerApi, the remote service and the repository are each bound to one implementation.
 * The DAO comes from AppDataBase through an instance provider method, so the component needs a
 * BannerModule object to serve it.
 */
package ru.ralrovik.mlk.di.storage.repository.banner;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.features.components.BannerApiImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepository;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;

@Module(includes = { BannerModule.BaseBinds.class })
public class BannerModule {

    @Module
    public interface BaseBinds {

        /**
         * Uses the non-observable IRequestDataStrategy with BannerRequest, unlike the balance
         * modules' observable strategy keyed by LoadDataRequest.
         */
        @Binds
        IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bindStrategy(BannerDataStrategy strategy);

        /**
         * The BannerApi implementation lives in the features package, so the feature API is
         * exposed through this storage module.
         */
        @Binds
        BannerApi bindApi(BannerApiImpl impl);

        @Binds
        BannerRemoteService bindBannerRemoteService(BannerRemoteServiceImpl impl);

        @Binds
        BannerRepository bindRepository(BannerRepositoryImpl repository);
    }

    //region DAO
    @Provides
    BannerDao getBannerDao(AppDataBase appDataBase) {
        // An instance method, not static, so a BannerModule object is needed to call it.
        return appDataBase.bannerDao();
    }
    //endregion
}
