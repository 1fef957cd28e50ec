/*
 * Loads forced web mode settings from ForcedWebModeRemoteService through RemoteDataStrategy and
 * turns each network entity into the persistence interface with ForcedWebModeMapper. The output
 * has the same type that ForcedWebModeLocalStrategy reads and writes.
 */
package ru.ralrovik.mlk.storage.repository.strategies.web_mode;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityForcedWebMode;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteService;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRequest;

public class ForcedWebModeRemoteStrategy extends RemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity, DataEntityForcedWebMode, ForcedWebModeRemoteService> {

    private final ForcedWebModeMapper mapper;

    @Inject
    public ForcedWebModeRemoteStrategy(ForcedWebModeRemoteService service, ForcedWebModeMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IForcedWebModePersistenceEntity prepareResult(DataEntityForcedWebMode result) {
        // This hook only maps the result; the base class decides when it runs.
        return mapper.mapNetworkToDb(result);
    }
}
