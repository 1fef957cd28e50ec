/*
 * Fetches top-up info only from the remote service through RemoteDataStrategy, with no cache
 * hooks. Each network response is converted to its persistence form by TopUpInfoMapper before
 * being returned.
 */
package ru.ralrovik.mlk.storage.repository.strategies.topup;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.topup.TopUpInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.topup.TopUpInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRequest;

public class TopUpInfoStrategy extends RemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity, DataEntityTopUpInfo, TopUpInfoRemoteService> {

    private final TopUpInfoMapper mapper;

    @Inject
    public TopUpInfoStrategy(TopUpInfoRemoteService service, TopUpInfoMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected ITopUpInfoPersistenceEntity prepareResult(DataEntityTopUpInfo data) {
        // The result type is the persistence interface, so the network entity is mapped with
        // mapNetworkToDb rather than handed back raw.
        return mapper.mapNetworkToDb(data);
    }
}
