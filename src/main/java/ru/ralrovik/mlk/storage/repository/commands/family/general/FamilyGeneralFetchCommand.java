/*
 * Reads the stored family general record for one subscriber, keyed by the msisdn taken from the
 * request. The constructor passes the DAO, cache controller and cache strategy factory to
 * FetchCommand, and this class supplies only the load step through fetch.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRequest;

public class FamilyGeneralFetchCommand extends FetchCommand<FamilyGeneralRequest, IFamilyGeneralPersistenceEntity, FamilyGeneralDao> {

    @Inject
    public FamilyGeneralFetchCommand(FamilyGeneralDao dao, CacheController controller, CacheStrategyFactory factory) {
        super(dao, controller, factory);
    }

    @Override
    protected IFamilyGeneralPersistenceEntity fetch(FamilyGeneralRequest request) {
        // The DAO result is returned as is, with no mapping or check here.
        return dao.loadFamilyGeneral(request.getMsisdn());
    }
}
