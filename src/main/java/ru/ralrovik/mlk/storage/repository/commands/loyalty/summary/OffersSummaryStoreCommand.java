/*
 * Converts the network offers summary into a persistence entity with the mapper, saves it through
 * the DAO and returns the same instance it saved. Unlike the partner-offers store, the DAO call
 * takes only the entity, with no separate msisdn.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.OffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary.OffersSummaryMapper;

public class OffersSummaryStoreCommand extends StoreNetworkResponseCommand<DataEntityLoyaltyOffersSummary, OffersSummaryRequest, IOffersSummaryPersistenceEntity, OffersSummaryDao, OffersSummaryMapper> {

    @Inject
    public OffersSummaryStoreCommand(OffersSummaryDao dao, OffersSummaryMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected OffersSummaryPersistenceEntity run(DataBoundary<DataEntityLoyaltyOffersSummary, OffersSummaryRequest> boundary) {
        // The mapper gets the whole boundary, so it can use both the network data and the request
        // while building the entity.
        OffersSummaryPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable(boundary);
        dao.updateOffersSummary(entity);
        // The caller gets the object that was written, not a fresh read from the database.
        return entity;
    }
}
