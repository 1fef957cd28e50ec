/*
 * Keeps ODR resource records in local storage only, through OdrDao, which is passed to
 * LocalDataStrategy. fetch lists the stored records, save writes the request's record, and delete
 * asks the DAO to remove resources by the pack name of the request's ODR. There is no remote
 * source or cache timing here.
 */
package ru.ralrovik.mlk.storage.repository.strategies.odr;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.OdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.odr.OdrDeleteRequest;
import ru.ralrovik.mlk.storage.repository.odr.OdrSaveRequest;

public class OdrStrategy extends LocalDataStrategy<List<IOdrPersistenceEntity>, LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, OdrDao> {

    @Inject
    public OdrStrategy(OdrDao repository) {
        super(repository);
    }

    @Override
    protected void delete(OdrDeleteRequest request, OdrDao repository) {
        repository.deleteOdrResources(request.getOdr().getPackName());
    }

	@Override
    protected List<IOdrPersistenceEntity> fetch(LocalFetchRequest request, OdrDao repository) {
		// Copies the DAO's result into a new ArrayList, so callers get a list separate from the
		// one the DAO returned.
		return new ArrayList<>(repository.fetchOdrResources());
    }

    @Override
    protected void save(OdrSaveRequest request, OdrDao repository) {
        // The cast requires the request's ODR to be an OdrPersistenceEntity; any other
        // implementation throws ClassCastException.
        repository.saveOdrResources((OdrPersistenceEntity) request.getOdr());
    }
}
