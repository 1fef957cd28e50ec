/*
 * Binds the offer view-code operation for Dagger. Requests of type OfferViewCodeRequest go through
 * OfferViewCodeStrategy, exposed as a remote data strategy that yields view-code persistence
 * entities. The repository and remote service interfaces map to their implementation classes, and
 * the module declares only @Binds methods.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode.OfferViewCodeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode.OfferViewCodeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.post.OfferViewCodeStrategy;

@Module
public interface OfferViewCodeModule {

    /**
     * Because this operation returns an entity rather than Void, it uses a dedicated strategy
     * class instead of the generic operation strategy.
     */
    @Binds
    IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity> bindStrategy(OfferViewCodeStrategy strategy);

    @Binds
    OfferViewCodeRepository bindRepository(OfferViewCodeRepositoryImpl impl);

    /**
     * Injection of OfferViewCodeRemoteService resolves to this implementation, which needs its own
     * injectable constructor or binding.
     */
    @Binds
    OfferViewCodeRemoteService bindRemoteService(OfferViewCodeRemoteServiceImpl impl);

}
