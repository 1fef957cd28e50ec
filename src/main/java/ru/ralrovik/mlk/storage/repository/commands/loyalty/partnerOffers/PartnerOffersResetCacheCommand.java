/*
 * Clears the cache time that PartnerOffersDao keeps for the request's subscriber number; this is
 * the run step of a ResetCacheCommand.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRequest;

public class PartnerOffersResetCacheCommand extends ResetCacheCommand<PartnerOffersRequest, PartnerOffersDao> {

    @Inject
    public PartnerOffersResetCacheCommand(PartnerOffersDao dao) {
        super(dao);
    }

    @Override
    protected Void run(PartnerOffersRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // Void has no instances, so returning null is the only option.
        return null;
    }
}
