/*
 * Synchronous access to locally stored ODR records. Delete and save take request objects that each
 * wrap one entity, and fetch returns a list for a local fetch request.
 */
package ru.ralrovik.mlk.storage.repository.odr;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;

public interface OdrRepository {

    void deleteOdrResources(OdrDeleteRequest request);

    List<IOdrPersistenceEntity> fetchOdrResources(LocalFetchRequest localFetchRequest);

    void saveOdrResources(OdrSaveRequest saveRequest);

}
