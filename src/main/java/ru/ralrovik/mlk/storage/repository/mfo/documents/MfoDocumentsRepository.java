/*
 * Declares the contract for loading documents: a load request goes in, and a stream of documents
 * entities, each wrapped in a Resource, comes out.
 */
package ru.ralrovik.mlk.storage.repository.mfo.documents;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.IMfoDocumentsPersistenceEntity;

public interface MfoDocumentsRepository {

    Observable<Resource<IMfoDocumentsPersistenceEntity>> loadDocuments(LoadDataRequest request);
}
