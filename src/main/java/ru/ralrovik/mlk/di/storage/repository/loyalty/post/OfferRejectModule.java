/*
 * Binds the offer reject operation for Dagger. It reuses the library's OperationStrategyDefault,
 * parameterised by OfferRejectRequest and the reject remote service, and exposes it as a
 * Void-returning remote data strategy. The repository and remote service interfaces are aliased to
 * their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject.OfferRejectRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject.OfferRejectRemoteServiceImpl;

@Module
public interface OfferRejectModule {

    /**
     * The strategy's type arguments tie it to the reject remote service, so it can only resolve
     * once the binding for that service below is present.
     */
    @Binds
    IRemoteDataStrategy<OfferRejectRequest, Void> bindStrategy(OperationStrategyDefault<OfferRejectRequest, OfferRejectRemoteService> strategy);

    /**
     * Consumers inject OfferRejectRepository; the implementation must be constructible by Dagger.
     */
    @Binds
    OfferRejectRepository bindRepository(OfferRejectRepositoryImpl impl);

    @Binds
    OfferRejectRemoteService bindRemoteService(OfferRejectRemoteServiceImpl impl);

}
