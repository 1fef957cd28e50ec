/*
 * Fetches a detailed personal offer from the network with the remote-only strategy base, driven by
 * its own request type and with no dao or cache. The only hook converts the network entity to the
 * persistence-entity interface through the mapper.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PersonalOfferDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed.PersonalOfferDetailedRemoteService;

public class PersonalOfferDetailedStrategy
        extends RemoteDataStrategy<PersonalOfferDetailedRequest,
        IPersonalOfferDetailedPersistenceEntity,
        DataEntityLoyaltyOfferDetailed,
        PersonalOfferDetailedRemoteService> {

    /**
     * The mapper is held here because the remote base constructor receives only the service.
     */
    private final PersonalOfferDetailedMapper mapper;

    @Inject
    public PersonalOfferDetailedStrategy(PersonalOfferDetailedRemoteService service, PersonalOfferDetailedMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IPersonalOfferDetailedPersistenceEntity prepareResult(DataEntityLoyaltyOfferDetailed data) {
        // The result is the mapper's output for this network data, so its shape is defined by the
        // mapper.
        return mapper.mapNetworkToDb(data);
    }

}
