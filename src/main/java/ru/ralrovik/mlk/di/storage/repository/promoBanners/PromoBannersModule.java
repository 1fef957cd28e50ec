/*
 * Sets up promo banners for Dagger. A nested interface aliases the repository, the remote service
 * and an observable request strategy, and the outer class provides the banner DAO from the app
 * database. The provider here is an instance method, so Dagger must hold a PromoBannersModule
 * object to call it, unlike the static DAO method for payment bills.
 */
package ru.ralrovik.mlk.di.storage.repository.promoBanners;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepository;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRequest;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.promobanners.PromoBannersStrategy;

@Module(includes = PromoBannersModule.BaseBinds.class)
public class PromoBannersModule {

    @Module
    public interface BaseBinds {

        @Binds
        PromoBannersRepository bindRepository(PromoBannersRepositoryImpl repository);

        @Binds
        PromoBannersRemoteService bindRemoteService(PromoBannersRemoteServiceImpl remoteService);

        /**
         * The strategy is bound as IRequestDataObsStrategy, not IRemoteDataStrategy, so injection
         * points must ask for this observable strategy type with exactly these type arguments.
         */
        @Binds
        IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> bindStrategy(PromoBannersStrategy promoBannersStrategy);
    }

    @Provides
    @FeatureScope
    PromoBannersDao promoBannersDao(AppDataBase appDataBase) {
        return appDataBase.promoBannersDao();
    }
}
