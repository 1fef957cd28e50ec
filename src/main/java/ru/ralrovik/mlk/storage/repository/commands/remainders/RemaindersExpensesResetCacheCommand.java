/*
 * Resets cached data for one request by passing only its msisdn to the DAO's resetCacheTime.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class RemaindersExpensesResetCacheCommand extends ResetCacheCommand<RemaindersExpensesRequest, RemaindersExpensesDao> {

    @Inject
    public RemaindersExpensesResetCacheCommand(RemaindersExpensesDao dao) {
        super(dao);
    }

    @Override
    protected Void run(RemaindersExpensesRequest request) {
        // Only the msisdn is sent, so the date range, call type, charge and remainder type in the
        // request have no effect on what is reset.
        dao.resetCacheTime(request.getMsisdn());
        return null;
    }
}
