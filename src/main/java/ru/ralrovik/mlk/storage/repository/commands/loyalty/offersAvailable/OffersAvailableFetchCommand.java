/*
 * Reads the stored list of available offers for the subscriber number in an OffersAvailableRequest
 * and returns it as a plain list. The DAO, CacheController and CacheStrategyFactory all go to the
 * FetchCommand superclass, and this class only supplies the fetch step.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRequest;

public class OffersAvailableFetchCommand extends FetchCommand<OffersAvailableRequest, List<IOfferAvailablePersistenceEntity>, OffersAvailableDao> {

    @Inject
    public OffersAvailableFetchCommand(OffersAvailableDao dao, CacheController cacheController, CacheStrategyFactory strategyFactory) {
        super(dao, cacheController, strategyFactory);
    }

    @Override
    protected List<IOfferAvailablePersistenceEntity> fetch(OffersAvailableRequest request) {
        List<? extends IOfferAvailablePersistenceEntity> persistence = dao.loadOffersAvailable(request.getMsisdn());
        // Java generics are invariant, so the DAO's List<? extends
        // IOfferAvailablePersistenceEntity> is copied into a new ArrayList to get the declared
        // List<IOfferAvailablePersistenceEntity>. When UtilCollections.isEmpty reports the result
        // empty, the immutable Collections.emptyList() is returned and no copy is made.
        return !UtilCollections.isEmpty(persistence) ? new ArrayList<>(persistence) : Collections.emptyList();
    }
}
