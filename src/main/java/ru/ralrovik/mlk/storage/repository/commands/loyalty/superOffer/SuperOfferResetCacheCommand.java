/*
 * Resets the cache time of the stored super offer for a request's msisdn, passing only that msisdn
 * to SuperOfferDao.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public class SuperOfferResetCacheCommand extends ResetCacheCommand<SuperOfferRequest, SuperOfferDao> {

    @Inject
    public SuperOfferResetCacheCommand(SuperOfferDao dao) {
        super(dao);
    }

    @Override
    protected Void run(SuperOfferRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // The result type is Void, so null is the only value there is to return.
        return null;
    }
}
