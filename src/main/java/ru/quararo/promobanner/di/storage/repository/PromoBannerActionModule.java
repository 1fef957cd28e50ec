/*
 * Maps the abstractions used by the banner action path onto their concrete classes, so that a
 * request for the repository, the remote service or the remote strategy yields the matching
 * implementation. The bindings chain: the component builds the repository implementation from the
 * default operation strategy, and that strategy wraps the action remote service.
 */
package ru.quararo.promobanner.di.storage.repository;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.promobanner.storage.repository.remote.post.PromoBannerActionRemoteService;
import ru.quararo.promobanner.storage.repository.remote.post.PromoBannerActionRemoteServiceImpl;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRepository;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRepositoryImpl;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRequest;

@Module
public interface PromoBannerActionModule {

    /**
     * The strategy is exposed as a remote strategy that takes a PromoBannerActionRequest and
     * yields Void, meaning the call carries no result value. The implementation's second type
     * argument names the remote service it wraps.
     */
    @Binds
    IRemoteDataStrategy<PromoBannerActionRequest, Void>
    bindStrategy(OperationStrategyDefault<PromoBannerActionRequest, PromoBannerActionRemoteService> strategy);

    @Binds
    PromoBannerActionRemoteService
    bindRemoteService(PromoBannerActionRemoteServiceImpl promoBannerRemoteService);

    @Binds
    PromoBannerActionRepository
    bindRepository(PromoBannerActionRepositoryImpl promoBannerRepository);
}
