/*
 * Reads one subscriber's offerings record from the local database through the DAO, as the fetch
 * step of a command built on FetchCommand. The DAO, cache controller and cache strategy factory
 * all go to the base class, which keeps the DAO in the field used below.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRequest;

public class FamilyOfferingsFetchCommand extends FetchCommand<FamilyOfferingsRequest, IFamilyOfferingsPersistenceEntity, FamilyOfferingsDao> {

    @Inject
    public FamilyOfferingsFetchCommand(FamilyOfferingsDao dao,
                                       CacheController cacheController,
                                       CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected IFamilyOfferingsPersistenceEntity fetch(FamilyOfferingsRequest request) {
        // Only the request's msisdn is used as the lookup key, and whatever loadOfferings returns
        // is passed on unchanged.
        return dao.loadOfferings(request.getMsisdn());
    }
}
