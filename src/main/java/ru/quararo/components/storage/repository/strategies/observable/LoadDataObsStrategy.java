/*
 * Extends the load strategy with change observation: subclasses supply a Flowable of domain values
 * read through the DAO, and observe exposes it as an Observable.
 */
package ru.quararo.components.storage.repository.strategies.observable;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;

public abstract class LoadDataObsStrategy<REQUEST extends LoadDataRequest, DOMAIN, NETWORK, DATA_BASE, REMOTE_SERVICE extends IRemoteService<NETWORK, REQUEST>, DAO, MAPPER extends DataSourceMapper<DATA_BASE, NETWORK, REQUEST>>
        extends LoadDataStrategy<REQUEST, DOMAIN, NETWORK, DATA_BASE, REMOTE_SERVICE, DAO, MAPPER>
        implements IRequestDataObsStrategy<REQUEST, DOMAIN> {

    public LoadDataObsStrategy(@NonNull DAO dao, @NonNull REMOTE_SERVICE remoteService, @NonNull MAPPER mapper, @NonNull LoadDataStrategySettings settings) {
        super(dao, remoteService, mapper, settings);
    }

    protected abstract Flowable<DOMAIN> subscribe(@NonNull REQUEST request, @NonNull DAO dao);

    @Override
    public Observable<DOMAIN> observe(@NonNull REQUEST request) {
        // skip(1) drops the first item the Flowable emits, so an observer receives only the items
        // that follow it; toObservable then converts the stream to an Observable without
        // backpressure.
        return subscribe(request, getDao()).skip(1).toObservable();
    }
}
