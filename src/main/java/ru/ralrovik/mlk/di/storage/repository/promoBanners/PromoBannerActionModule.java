/*
 * Maps the promo banner action types to their implementations for Dagger: callers get the
 * repository, which runs an operation strategy over the remote service. Each line is only an
 * alias, so Dagger needs its own way to construct every implementation class.
 */
package ru.ralrovik.mlk.di.storage.repository.promoBanners;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRepository;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRequest;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.post.PromoBannerActionRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.post.PromoBannerActionRemoteServiceImpl;

@Module
public interface PromoBannerActionModule {
    @Binds
    PromoBannerActionRepository bindRepository(PromoBannerActionRepositoryImpl repository);

    @Binds
    PromoBannerActionRemoteService bindRemoteService(PromoBannerActionRemoteServiceImpl remoteService);

    /**
     * With Void as the result type, sending a banner action yields no data, only success or
     * failure.
     */
    @Binds
    IRemoteDataStrategy<PromoBannerActionRequest, Void> bindStrategy(OperationStrategyDefault<PromoBannerActionRequest, PromoBannerActionRemoteService> strategy);
}
