/*
 * Implements the documents contract by issuing one Data.requestApi call on the mfo_documents key
 * and returning its DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.documents;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoDocuments;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class MfoDocumentsRemoteServiceImpl implements MfoDocumentsRemoteService {

    @Inject
    public MfoDocumentsRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityMfoDocuments> load(LoadDataRequest request) {
        // No values from request are attached, so every call, including one with a null request,
        // asks for the same data.
        return Data.requestApi("mfo_documents").load();
    }
}
