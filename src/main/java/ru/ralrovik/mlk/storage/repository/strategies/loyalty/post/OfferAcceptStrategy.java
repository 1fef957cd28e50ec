/*
 * Remote-only strategy for the offer-accept call: the request goes through the inherited
 * remote-service handling and the network result is turned into a persistence entity by the
 * injected mapper.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.post;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferAcceptResult;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.post.OfferAcceptMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept.OfferAcceptRemoteService;

public class OfferAcceptStrategy extends RemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity, DataEntityLoyaltyOfferAcceptResult, OfferAcceptRemoteService> {

    /**
     * Supplies the network-to-database conversion that prepareResult uses.
     */
    private final OfferAcceptMapper mapper;

    @Inject
    public OfferAcceptStrategy(OfferAcceptRemoteService remoteService, OfferAcceptMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    /**
     * Hook of the remote base class, so the base decides when it runs; it converts the network
     * result with mapNetworkToDb.
     */
    @Override
    protected IOfferAcceptPersistenceEntity prepareResult(DataEntityLoyaltyOfferAcceptResult data) {
        return mapper.mapNetworkToDb(data);
    }
}
