/*
 * Remote-only strategy for fetching an offer's promocode: the inherited remote logic makes the
 * request and the mapper converts the received promocode entity into its persistence form.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.post;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.post.OfferViewCodeMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode.OfferViewCodeRemoteService;

public class OfferViewCodeStrategy extends RemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity, DataEntityLoyaltyOfferPromocode, OfferViewCodeRemoteService> {

    /**
     * Used only by prepareResult to convert the network promocode into the database entity type.
     */
    private final OfferViewCodeMapper mapper;

    @Inject
    public OfferViewCodeStrategy(OfferViewCodeRemoteService remoteService, OfferViewCodeMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    /**
     * Overrides the base hook; whether and when it runs depends on RemoteDataStrategy.
     */
    @Override
    protected IOfferViewCodePersistenceEntity prepareResult(DataEntityLoyaltyOfferPromocode data) {
        return mapper.mapNetworkToDb(data);
    }
}
