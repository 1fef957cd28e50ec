/*
 * Binds the send-email operation on offers for Dagger. OperationStrategyDefault is parameterised
 * by OfferSendEmailRequest and its remote service and exposed as a remote data strategy with a
 * Void result. The repository and remote service interfaces are aliased to their implementations,
 * and the module contains only these three @Binds declarations.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail.OfferSendEmailRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail.OfferSendEmailRemoteServiceImpl;

@Module
public interface OfferSendEmailModule {

    /**
     * Void as the result type signals that callers get no data back, only completion or failure
     * through whatever the strategy reports.
     */
    @Binds
    IRemoteDataStrategy<OfferSendEmailRequest, Void> bindStrategy(OperationStrategyDefault<OfferSendEmailRequest, OfferSendEmailRemoteService> strategy);

    @Binds
    OfferSendEmailRepository bindRepository(OfferSendEmailRepositoryImpl impl);

    /**
     * The operation strategy obtains its remote service through this alias, so removing it leaves
     * the strategy above unresolvable.
     */
    @Binds
    OfferSendEmailRemoteService bindRemoteService(OfferSendEmailRemoteServiceImpl impl);

}
