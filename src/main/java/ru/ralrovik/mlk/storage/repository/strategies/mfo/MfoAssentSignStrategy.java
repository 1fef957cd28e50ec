/*
 * Fetches the assent sign status straight from the remote service, with no local cache. The base
 * RemoteDataStrategy receives the service through the constructor and passes each
 * DataEntityMfoAssentSign response to prepareResult. The mapper held here converts that network
 * entity into the status persistence interface returned to callers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentSign;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentSignStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoAssentSignStatusMapper;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRequest;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentSignRemoteService;

public class MfoAssentSignStrategy extends RemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity, DataEntityMfoAssentSign, MfoAssentSignRemoteService> {

    /**
     * The mapper is kept in this subclass because the base constructor takes only the service.
     */
    private final MfoAssentSignStatusMapper mapper;

    @Inject
    public MfoAssentSignStrategy(MfoAssentSignRemoteService remoteService, MfoAssentSignStatusMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IMfoAssentSignStatusPersistenceEntity prepareResult(DataEntityMfoAssentSign from) {
        return mapper.mapNetworkToDb(from);
    }
}
