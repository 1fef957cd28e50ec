/*
 * Serves a request from the cache only, as an Observable of Resource: it emits a loading item with
 * no data, then the data read through fetchCommand as success, then completes. Any exception in
 * between is logged and turned into a single error item carrying the exception message and no
 * data.
 */
package ru.ralrovik.mlk.storage.repository.common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class CacheNetworkBoundResource<REQUEST extends LoadDataRequest, DOMAIN> {

    /**
     * Takes the name of NetworkBoundResource, so logs from both classes share one tag.
     */
    private final static String TAG = NetworkBoundResource.class.getCanonicalName();

    private final FetchCommand<REQUEST, DOMAIN, ? extends BaseDao> fetchCommand;

    public CacheNetworkBoundResource(FetchCommand<REQUEST, DOMAIN, ? extends BaseDao> fetchCommand) {

        this.fetchCommand = fetchCommand;
    }

    public Observable<Resource<DOMAIN>> load(REQUEST request) {
        return Observable.create((ObservableEmitter<Resource<DOMAIN>> emitter) -> {
            try {
                emitter.onNext(Resource.loading(null));
                DOMAIN cacheResult = fetchCommand.execute(request).getData();
                emitter.onNext(Resource.success(cacheResult));
                emitter.onComplete();
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        })
                .onErrorReturn(ex -> {
                    Log.e(TAG, ex);
                    return Resource.error(ex.getMessage(), null);
                });
    }
}
