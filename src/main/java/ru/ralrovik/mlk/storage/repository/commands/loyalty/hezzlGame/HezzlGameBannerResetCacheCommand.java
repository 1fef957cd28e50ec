/*
 * Clears the cache time stored for one subscriber's Hezzl game banner by passing the request's
 * msisdn to the DAO's resetCacheTime.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameRequest;

public class HezzlGameBannerResetCacheCommand extends ResetCacheCommand<HezzlGameRequest, HezzlGameDao> {

    @Inject
    public HezzlGameBannerResetCacheCommand(HezzlGameDao dao) {
        super(dao);
    }

    @Override
    protected Void run(HezzlGameRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // The Void result type still needs a return value, and null is the only one it has.
        return null;
    }
}
