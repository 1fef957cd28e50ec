/*
 * Builds the detailed tariff commands from the collaborators given to the constructor. The fetch
 * command combines the DAO with the cache controller and the cache strategy factory. The request
 * command gets only the remote service, and the store command gets the DAO and the mapper. Every
 * provide method returns a new instance, so callers never share a command object. All commands
 * share the injected collaborators, and the fetch and store commands use one DAO.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;

public class TariffDetailedCommandProviderImpl implements TariffDetailedCommandProvider {

    private final TariffDetailedDao dao;
    private final TariffDetailedRemoteService remoteService;
    private final TariffDetailedMapper mapper;
    private final CacheController cacheController;
    private final CacheStrategyFactory cacheStrategyFactory;

    /**
     * The constructor order is dao, remote service, mapper. This differs from the alerts provider,
     * so positional wiring must follow this signature.
     */
    public TariffDetailedCommandProviderImpl(TariffDetailedDao dao,
                                             TariffDetailedRemoteService remoteService,
                                             TariffDetailedMapper mapper,
                                             CacheController cacheController,
                                             CacheStrategyFactory cacheStrategyFactory) {
        this.dao = dao;
        this.remoteService = remoteService;
        this.mapper = mapper;
        this.cacheController = cacheController;
        this.cacheStrategyFactory = cacheStrategyFactory;
    }

    @Override
    public TariffDetailedFetchCommand provideTariffDetailedFetchCommand() {
        // The cache controller and the strategy factory go only to this command; the request and
        // store commands bypass the cache.
        return new TariffDetailedFetchCommand(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    public TariffDetailedRequestCommand provideTariffDetailedRequestCommand() {
        // Depends only on the remote service, so it performs no local reads or writes itself.
        return new TariffDetailedRequestCommand(remoteService);
    }

    @Override
    public TariffDetailedStoreCommand provideTariffDetailedStoreCommand() {
        // Shares the DAO with the fetch command, so data stored here is what a later fetch reads.
        return new TariffDetailedStoreCommand(dao, mapper);
    }
}
