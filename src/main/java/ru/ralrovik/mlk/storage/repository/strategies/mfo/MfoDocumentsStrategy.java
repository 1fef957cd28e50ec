/*
 * Retrieves MFO documents from the remote service alone, driven by RemoteDataStrategy with a plain
 * LoadDataRequest. Each DataEntityMfoDocuments response goes through prepareResult, where the
 * injected mapper converts it into the documents persistence interface. No DAO is involved, so
 * nothing is cached locally.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoDocuments;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.IMfoDocumentsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoDocumentsMapper;
import ru.ralrovik.mlk.storage.repository.remote.mfo.documents.MfoDocumentsRemoteService;

public class MfoDocumentsStrategy extends RemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity, DataEntityMfoDocuments, MfoDocumentsRemoteService> {

    /**
     * Kept here because the base constructor accepts only the remote service.
     */
    private final MfoDocumentsMapper mapper;

    @Inject
    public MfoDocumentsStrategy(MfoDocumentsRemoteService remoteService, MfoDocumentsMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IMfoDocumentsPersistenceEntity prepareResult(DataEntityMfoDocuments from) {
        return mapper.mapNetworkToDb(from);
    }
}
