/*
 * Reads one subscriber's stored detailed tariff from the local database, as the fetch step of a
 * FetchCommand. The DAO, cache controller and cache strategy factory go to the base class. This
 * class adds only the DAO lookup keyed by the request's msisdn, and it returns the result as a
 * tariff persistence entity from the tariffcurrent package.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedFetchCommand extends FetchCommand<TariffDetailedRequest, ITariffPersistenceEntity, TariffDetailedDao> {

    @Inject
    public TariffDetailedFetchCommand(TariffDetailedDao dao,
                                      CacheController cacheController,
                                      CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected ITariffPersistenceEntity fetch(TariffDetailedRequest request) {
        // Only the msisdn is used as the key, so other request fields play no part in choosing
        // what is loaded.
        return dao.loadTariffDetailed(request.getMsisdn());
    }
}
