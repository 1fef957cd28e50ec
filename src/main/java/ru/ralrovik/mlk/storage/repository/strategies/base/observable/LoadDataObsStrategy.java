/*
 * Adds an observable view on top of the load strategy. `observe` takes the DAO's `Flowable` from
 * the subclass `subscribe` hook and turns it into an `Observable` for callers. The first emission
 * is dropped, so subscribers see only later changes and not the value already present when they
 * subscribed.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.observable;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public abstract class LoadDataObsStrategy<REQUEST extends LoadDataRequest, DOMAIN, NETWORK, DATA_BASE, REMOTE_SERVICE extends IRemoteService<NETWORK, REQUEST>, DAO, MAPPER extends DataSourceMapper<DATA_BASE, NETWORK, REQUEST>>
        extends LoadDataStrategy<REQUEST, DOMAIN, NETWORK, DATA_BASE, REMOTE_SERVICE, DAO, MAPPER>
        implements IRequestDataObsStrategy<REQUEST, DOMAIN> {

    public LoadDataObsStrategy(DAO dao, REMOTE_SERVICE remoteService, MAPPER mapper, LoadDataStrategySettings settings) {
        super(dao, remoteService, mapper, settings);
    }

    @Override
    public Observable<DOMAIN> observe(REQUEST request) {
        // For example, if the DAO emits A at subscription and B after an update, only B reaches
        // the observer. Removing `skip(1)` would also deliver the current value on subscribe.
        return subscribe(request, getDao())
                .skip(1)
                .toObservable();
    }

    /**
     * Must return a stream that emits the stored value for the request at subscription and again
     * on later changes, because `observe` relies on that first item in order to discard it.
     */
    protected abstract Flowable<DOMAIN> subscribe(REQUEST request, DAO dao);
}
