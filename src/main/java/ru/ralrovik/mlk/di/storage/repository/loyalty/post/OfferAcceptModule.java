/*
 * Binds the offer-accept operation's abstractions for Dagger. Requests of type OfferAcceptRequest
 * go through OfferAcceptStrategy, which is exposed as a remote data strategy yielding accept
 * persistence entities. The repository and remote service interfaces map to their implementation
 * classes, and the module holds no state or provides methods.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept.OfferAcceptRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept.OfferAcceptRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.post.OfferAcceptStrategy;

@Module
public interface OfferAcceptModule {

    /**
     * Unlike the other post operations, this strategy is typed to return a persistence entity
     * rather than Void, so it uses its own strategy class.
     */
    @Binds
    IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity> bindStrategy(OfferAcceptStrategy strategy);

    @Binds
    OfferAcceptRepository bindRepository(OfferAcceptRepositoryImpl impl);

    /**
     * Requesting OfferAcceptRemoteService resolves to OfferAcceptRemoteServiceImpl, which must be
     * injectable itself.
     */
    @Binds
    OfferAcceptRemoteService bindRemoteService(OfferAcceptRemoteServiceImpl impl);

}
