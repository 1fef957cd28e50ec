/*
 * Reads the stored mobile TV record for one subscriber. The DAO, cache controller and cache
 * strategy factory go to FetchCommand, and this class supplies only the fetch step that the base
 * class declares.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class MobileTvFetchCommand extends FetchCommand<MobileTvRequest, IMobileTvPersistenceEntity, MobileTvDao> {

    @Inject
    public MobileTvFetchCommand(MobileTvDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected IMobileTvPersistenceEntity fetch(MobileTvRequest request) {
        // The lookup is keyed only by the request's msisdn, and no other request field is read
        // here.
        return dao.loadMobileTv(request.getMsisdn());
    }
}
