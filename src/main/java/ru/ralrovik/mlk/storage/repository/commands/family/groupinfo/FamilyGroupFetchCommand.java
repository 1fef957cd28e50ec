/*
 * Loads the stored family group for one subscriber number in a single blocking call, as the fetch
 * step of the shared FetchCommand base. Only the msisdn is read from the request, so any other
 * request fields have no effect on the lookup.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class FamilyGroupFetchCommand extends FetchCommand<FamilyGroupRequest, IFamilyGroupPersistenceEntity, FamilyGroupDao> {

    /**
     * Dagger injects this constructor, and all three dependencies go straight to the base class,
     * which keeps dao as the field that fetch reads.
     */
    @Inject
    public FamilyGroupFetchCommand(
            FamilyGroupDao dao,
            CacheController cacheController,
            CacheStrategyFactory cacheStrategyFactory
    ) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected IFamilyGroupPersistenceEntity fetch(FamilyGroupRequest req) {
        return dao.loadFamilyGroup(req.getMsisdn());
    }
}
