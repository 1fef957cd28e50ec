/*
 * Fetches offer survey data from the network with the remote-only strategy base, using its own
 * request type and no local cache. The only hook maps the network entity to the persistence-entity
 * interface.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.OfferSurveyMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey.OfferSurveyRemoteService;

public class OfferSurveyStrategy
        extends RemoteDataStrategy<OfferSurveyRequest,
        IOfferSurveyPersistenceEntity,
        DataEntityLoyaltyOfferSurvey,
        OfferSurveyRemoteService> {

    /**
     * The mapper is kept here because the remote base constructor takes only the service.
     */
    private final OfferSurveyMapper mapper;

    @Inject
    public OfferSurveyStrategy(OfferSurveyRemoteService service, OfferSurveyMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IOfferSurveyPersistenceEntity prepareResult(DataEntityLoyaltyOfferSurvey data) {
        // Whatever the mapper returns for this network data becomes the strategy's result.
        return mapper.mapNetworkToDb(data);
    }

}
