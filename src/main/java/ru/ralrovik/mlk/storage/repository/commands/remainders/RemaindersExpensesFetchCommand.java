/*
 * Loads stored remainder expenses for one request from the local DAO. Dagger builds it through the
 * injected constructor, which passes the DAO, cache controller and cache strategy factory to
 * FetchCommand.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class RemaindersExpensesFetchCommand extends FetchCommand<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity, RemaindersExpensesDao> {

    @Inject
    public RemaindersExpensesFetchCommand(RemaindersExpensesDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected IRemaindersExpensesPersistenceEntity fetch(RemaindersExpensesRequest request) {
        // All six request fields go to loadExpenses in this order: msisdn, remainder type, start
        // date, end date, call type and charge. The order must match the DAO method's parameters.
        // run is not overridden here, so the inherited FetchCommand logic decides when fetch is
        // called.
        return dao.loadExpenses(request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(),
                                request.getCallType(), request.getCharge());
    }
}
