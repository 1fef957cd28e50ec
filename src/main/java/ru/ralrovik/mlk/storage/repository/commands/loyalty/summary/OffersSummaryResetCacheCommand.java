/*
 * Marks the cached offers summary for the request's subscriber number as needing a refresh by
 * resetting its cache time through the DAO.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;

public class OffersSummaryResetCacheCommand extends ResetCacheCommand<OffersSummaryRequest, OffersSummaryDao> {
    @Inject
    public OffersSummaryResetCacheCommand(OffersSummaryDao dao) {
        super(dao);
    }

    @Override
    protected Void run(OffersSummaryRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // Void can only hold null, so null is the sole possible return value.
        return null;
    }
}
