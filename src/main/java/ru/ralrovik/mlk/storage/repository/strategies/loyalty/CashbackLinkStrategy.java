/*
 * Fetches cashback link data through the remote-only strategy base, with no dao or cache involved.
 * The only hook turns the network entity into the persistence-entity interface using the mapper.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackLink;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackLinkMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackLinkRemoteService;

public class CashbackLinkStrategy
        extends RemoteDataStrategy<LoadDataRequest,
        ICashbackLinkPersistenceEntity,
        DataEntityLoyaltyCashbackLink,
        CashbackLinkRemoteService> {

    /**
     * The mapper is held here because the remote base constructor receives only the service.
     */
    private final CashbackLinkMapper mapper;

    @Inject
    public CashbackLinkStrategy(CashbackLinkRemoteService service, CashbackLinkMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected ICashbackLinkPersistenceEntity prepareResult(DataEntityLoyaltyCashbackLink data) {
        // Whatever the mapper returns for this network data becomes the strategy's result.
        return mapper.mapNetworkToDb(data);
    }
}
