/*
 * Exposes remainder expenses for one request as a Flowable taken from the DAO's expensesObs.
 * Consecutive duplicate values are dropped, and the element type is narrowed to the interface that
 * ObsCommand expects.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class RemaindersExpensesObsCommand extends ObsCommand<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity, RemaindersExpensesDao> {

    @Inject
    public RemaindersExpensesObsCommand(RemaindersExpensesDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected Flowable<IRemaindersExpensesPersistenceEntity> run(RemaindersExpensesRequest request) {
        // The six request fields are passed in the same order that the fetch command uses.
        return dao.expensesObs(request.getMsisdn(), request.getRemainderType(), request.getDateFrom(), request.getDateTo(),
                               request.getCallType(), request.getCharge())
            .distinctUntilChanged(Objects::equals)
            .cast(IRemaindersExpensesPersistenceEntity.class);
    }
}
