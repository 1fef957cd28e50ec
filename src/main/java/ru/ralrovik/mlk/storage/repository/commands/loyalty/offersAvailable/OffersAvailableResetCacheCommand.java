/*
 * Clears the cache time that OffersAvailableDao keeps for the request's subscriber number; this is
 * the run step of a ResetCacheCommand.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRequest;

public class OffersAvailableResetCacheCommand extends ResetCacheCommand<OffersAvailableRequest, OffersAvailableDao> {

    @Inject
    public OffersAvailableResetCacheCommand(OffersAvailableDao dao) {
        super(dao);
    }

    @Override
    protected Void run(OffersAvailableRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // Void has no instances, so null is the only value run can return.
        return null;
    }
}
