/*
 * Resets the stored cache time of one subscriber's detailed tariff through the DAO, keyed by the
 * request's msisdn, as the body of a ResetCacheCommand.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedResetCacheCommand extends ResetCacheCommand<TariffDetailedRequest, TariffDetailedDao> {

    @Inject
    public TariffDetailedResetCacheCommand(TariffDetailedDao dao) {
        super(dao);
    }

    @Override
    protected Void run(TariffDetailedRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // The Void return type permits only null, so the command returns nothing.
        return null;
    }
}
