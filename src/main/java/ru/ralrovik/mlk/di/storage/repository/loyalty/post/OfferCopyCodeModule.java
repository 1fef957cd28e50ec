/*
 * Binds the offer copy-code operation for Dagger. The strategy uses the library's
 * OperationStrategyDefault, parameterised by the request type and the remote service, and is
 * exposed as a remote data strategy whose result type is Void. The repository and remote service
 * interfaces are aliased to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode.OfferCopyCodeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode.OfferCopyCodeRemoteServiceImpl;

@Module
public interface OfferCopyCodeModule {

    /**
     * The Void result type means the operation yields no entity. The generic
     * OperationStrategyDefault must be injectable with these exact type arguments, so it depends
     * on the OfferCopyCodeRemoteService binding below.
     */
    @Binds
    IRemoteDataStrategy<OfferCopyCodeRequest, Void> bindStrategy(OperationStrategyDefault<OfferCopyCodeRequest, OfferCopyCodeRemoteService> strategy);

    @Binds
    OfferCopyCodeRepository bindRepository(OfferCopyCodeRepositoryImpl impl);

    /**
     * This alias is what lets the operation strategy above receive a remote service through its
     * second type argument.
     */
    @Binds
    OfferCopyCodeRemoteService bindRemoteService(OfferCopyCodeRemoteServiceImpl impl);

}
