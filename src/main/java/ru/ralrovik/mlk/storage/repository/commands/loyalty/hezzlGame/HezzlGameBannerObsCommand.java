/*
 * Streams the stored Hezzl game banner for one subscriber: the DAO's flow for the request's msisdn
 * is filtered so repeated equal values are dropped, then typed as the banner interface for the
 * ObsCommand base.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameRequest;

public class HezzlGameBannerObsCommand extends ObsCommand<HezzlGameRequest, IHezzlGameBannerPersistenceEntity, HezzlGameDao> {

    @Inject
    public HezzlGameBannerObsCommand(HezzlGameDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected Flowable<IHezzlGameBannerPersistenceEntity> run(HezzlGameRequest request) {
        return dao.hezzlGameBannerObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IHezzlGameBannerPersistenceEntity.class);
    }
}
