/*
 * Adapts the shared load-and-cache strategy to the assent form. The base LoadDataStrategy gets the
 * DAO, remote service, mapper and settings from the constructor, decides when to read the cache,
 * call the service or refresh, and calls back into the four overrides here. Every cache read,
 * write and reset is keyed by the MSISDN taken from the request, so all operations for one
 * subscriber use the same key.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentForm;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentFormPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoAssentFormMapper;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRequest;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentFormRemoteService;

public class MfoAssentFormStrategy
        extends LoadDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity, DataEntityMfoAssentForm, MfoAssentFormPersistenceEntity, MfoAssentFormRemoteService, MfoAssentFormDao, MfoAssentFormMapper> {

    /**
     * The arguments are passed to the base class unchanged, and this subclass keeps no fields of
     * its own.
     */
    @Inject
    public MfoAssentFormStrategy(MfoAssentFormDao dao, MfoAssentFormRemoteService service, MfoAssentFormMapper mapper, LoadDataStrategySettings config) {
        super(dao, service, mapper, config);
    }

    @Override
    protected IMfoAssentFormPersistenceEntity dbToDomain(MfoAssentFormPersistenceEntity persistenceEntity) {
        return persistenceEntity;
    }

    @Override
    protected IMfoAssentFormPersistenceEntity fetchCache(MfoAssentFormRequest request, MfoAssentFormDao db) {
        return db.loadMfoAssentForm(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(MfoAssentFormRequest request, MfoAssentFormDao db) {
        db.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(MfoAssentFormRequest request, MfoAssentFormPersistenceEntity response, MfoAssentFormDao db) {
        db.updateMfoAssentForm(response, request.getMsisdn());
    }
}
