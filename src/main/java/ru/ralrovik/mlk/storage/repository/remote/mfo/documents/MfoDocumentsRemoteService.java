/*
 * Declares the remote-service contract that loads DataEntityMfoDocuments for the generic
 * LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.documents;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoDocuments;

public interface MfoDocumentsRemoteService extends IRemoteService<DataEntityMfoDocuments, LoadDataRequest> {}
