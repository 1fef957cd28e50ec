/*
 * Resets the cache time of the stored offerings for one subscriber, keyed by the request's msisdn,
 * as the run step of a ResetCacheCommand.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRequest;

public class FamilyOfferingsResetCacheCommand extends ResetCacheCommand<FamilyOfferingsRequest, FamilyOfferingsDao> {

    @Inject
    public FamilyOfferingsResetCacheCommand(FamilyOfferingsDao dao) {
        super(dao);
    }

    @Override
    protected Void run(FamilyOfferingsRequest request) {
        dao.resetCacheTime(request.getMsisdn());

        // With a Void return type, null is the only value there is to return.
        return null;
    }
}
