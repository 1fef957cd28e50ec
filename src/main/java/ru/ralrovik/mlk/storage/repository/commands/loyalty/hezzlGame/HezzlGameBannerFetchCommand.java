/*
 * Loads the stored Hezzl game banner for one subscriber by passing the request's msisdn to the
 * DAO; the cache controller and strategy factory go straight to the FetchCommand base, so this
 * class supplies only the read step.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameRequest;

public class HezzlGameBannerFetchCommand extends FetchCommand<HezzlGameRequest, IHezzlGameBannerPersistenceEntity, HezzlGameDao> {

    @Inject
    public HezzlGameBannerFetchCommand(HezzlGameDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected IHezzlGameBannerPersistenceEntity fetch(HezzlGameRequest request) {
        return dao.loadHezzlGameBanner(request.getMsisdn());
    }
}
