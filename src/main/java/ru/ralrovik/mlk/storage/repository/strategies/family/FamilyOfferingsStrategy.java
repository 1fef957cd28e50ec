/*
 * Loads the family's product offerings through a cache-backed strategy by pointing the database
 * hooks of LoadDataObsStrategy at FamilyOfferingsDao. Cache reads, cache-time resets and the live
 * stream are all selected by request.getMsisdn(). A store passes only the entity, so the request
 * does not influence where it is written. The constructor forwards the DAO, the
 * FamilyProductOfferingRemoteService, the mapper and the settings to the base class.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.FamilyOfferingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteService;

public class FamilyOfferingsStrategy extends LoadDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity, DataEntityFamilyOfferings, FamilyOfferingPersistenceEntity, FamilyProductOfferingRemoteService, FamilyOfferingsDao, FamilyOfferingsMapper> {

    @Inject
    public FamilyOfferingsStrategy(FamilyOfferingsDao familyOfferingsDao, FamilyProductOfferingRemoteService remoteService, FamilyOfferingsMapper familyOfferingsMapper, LoadDataStrategySettings config) {
        super(familyOfferingsDao, remoteService, familyOfferingsMapper, config);
    }

    /**
     * Returns the persistence entity as its interface type with no copy, so callers share the
     * object passed in.
     */
    @Override
    protected IFamilyOfferingsPersistenceEntity dbToDomain(FamilyOfferingPersistenceEntity familyOfferingPersistenceEntity) {
        return familyOfferingPersistenceEntity;
    }

    /**
     * Loads the cached offerings for the msisdn from the DAO in a single call. An absent row
     * yields whatever loadOfferings returns in that case.
     */
    @Override
    protected IFamilyOfferingsPersistenceEntity fetchCache(LoadDataRequest request, FamilyOfferingsDao dao) {
        return dao.loadOfferings(request.getMsisdn());
    }

    /**
     * Resets the cache time held for this msisdn's offerings through the DAO.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request, FamilyOfferingsDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    /**
     * The request is ignored here, and updateOfferings receives only the entity.
     */
    @Override
    protected void storeToCache(LoadDataRequest request, FamilyOfferingPersistenceEntity entity, FamilyOfferingsDao dao) {
        dao.updateOfferings(entity);
    }

    /**
     * Drops each emission equal to the previous one, so offerings X, X, Y from the DAO reach
     * subscribers as X, Y. The cast makes the stream's element type the interface this override
     * must return, and an item of another type would end the stream with a ClassCastException.
     */
    @Override
    protected Flowable<IFamilyOfferingsPersistenceEntity> subscribe(LoadDataRequest request, FamilyOfferingsDao dao) {
        return dao.offeringsObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IFamilyOfferingsPersistenceEntity.class);
    }

}
