/*
 * Base for DAO-backed commands whose result is an RxJava Flowable. execute hands run to a
 * CommandChainBuilder tagged CommandName.OBS and returns the Flowable that the chain produces.
 * Because it inherits the DAO, cache controller and strategy factory from DBCommand, subclasses
 * can use the same relevance checks as fetch commands.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import io.reactivex.rxjava3.core.Flowable;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class ObsCommand<REQUEST_TYPE extends LoadDataRequest, RESULT_TYPE, DAO_TYPE>
        extends DBCommand<REQUEST_TYPE, Flowable<RESULT_TYPE>, DAO_TYPE> {

    protected ObsCommand(DAO_TYPE dao, CacheController cacheController,
                         CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }


    @Override
    public Flowable<RESULT_TYPE> execute(REQUEST_TYPE request) {
        BaseExpression<REQUEST_TYPE, Flowable<RESULT_TYPE>> expression = this::run;

        CommandChainBuilder<REQUEST_TYPE, Flowable<RESULT_TYPE>> chainBuilder
                = new CommandChainBuilder<>(request, expression, CommandName.OBS);

        chainBuilder.activate();
        return chainBuilder.getResult();

    }
}
