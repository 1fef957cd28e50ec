/*
 * Reads cached data through a subclass's fetch and wraps it in a FetchResource with two flags:
 * whether the cache is still relevant and whether it should be revalidated. execute routes run
 * through a CommandChainBuilder tagged CommandName.FETCH. run chooses list checks or single-entity
 * checks by the runtime type of the fetched data.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;
import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class FetchCommand<REQUEST_TYPE extends LoadDataRequest, RESULT_TYPE, DAO_TYPE>
        extends DBCommand<REQUEST_TYPE, FetchResource<RESULT_TYPE>, DAO_TYPE> {


    protected FetchCommand(DAO_TYPE dao, CacheController cacheController,
                           CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }


    protected abstract RESULT_TYPE fetch(REQUEST_TYPE request);


    /**
     * Subclasses may override this to judge relevance with a different strategy; the default is
     * CacheStrategyType.SERVER.
     */
    protected CacheStrategyType getCacheStrategyType() {
        return CacheStrategyType.SERVER;
    }


    @Override
    public FetchResource<RESULT_TYPE> execute(REQUEST_TYPE request) {
        BaseExpression<REQUEST_TYPE, FetchResource<RESULT_TYPE>> expression = this::run;

        CommandChainBuilder<REQUEST_TYPE, FetchResource<RESULT_TYPE>> commandChainBuilder
                = new CommandChainBuilder<>(request, expression, CommandName.FETCH);

        commandChainBuilder.activate();
        return commandChainBuilder.getResult();
    }


    @Override
    protected FetchResource<RESULT_TYPE> run(REQUEST_TYPE request) {
        RESULT_TYPE data = fetch(request);

        boolean isRelevant;
        boolean shouldRevalidate;
        if (data != null) {
            CacheStrategyType cacheStrategy = getCacheStrategyType();

            // A List result is checked row by row as BaseDbEntity values. Any other non-null
            // result is cast to BaseDbEntity, so RESULT_TYPE must be a list of entities or a
            // single entity, or the cast throws ClassCastException.
            if (data instanceof List) {
                List<? extends BaseDbEntity> dbEntities = (List<? extends BaseDbEntity>) data;
                isRelevant = isCacheRelevant(dbEntities, cacheStrategy);
                shouldRevalidate = shouldRevalidate(dbEntities, cacheStrategy);
            } else {
                BaseDbEntity baseDbEntities = (BaseDbEntity) data;
                isRelevant = isCacheRelevant(baseDbEntities, cacheStrategy);
                shouldRevalidate = shouldRevalidate(baseDbEntities, cacheStrategy);
            }
        } else {
            // With no data the result is not relevant and due for revalidation, which matches what
            // DBCommand reports for an empty list.
            isRelevant = false;
            shouldRevalidate = true;
        }

        return new FetchResource<>(data, isRelevant, shouldRevalidate);
    }
}
