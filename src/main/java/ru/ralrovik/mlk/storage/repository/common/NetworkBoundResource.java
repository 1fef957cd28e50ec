/*
 * Loads data cache-first and then from the network, reporting each stage as a Resource in one
 * Observable. Subscribers first get loading with no data, then the cached value from fetchCommand
 * as loading when the request does not ask to fetch, then the outcome of requestCommand: a success
 * built by storeCommand from the response, or an error that carries the cached value when allowed.
 * Subclasses decide through isNeedUpdate whether a failed network call reports the cache as an
 * error or as success.
 */
package ru.ralrovik.mlk.storage.repository.common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreCommand;
import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;

/**
 * <REQUEST> - Запрос
 * <RESULT> - Результат ответа
 * <DOMAIN> - Данные для использования в приложении
 */
public abstract class NetworkBoundResource<REQUEST extends LoadDataRequest, RESULT, DOMAIN> {

    private final static String TAG = NetworkBoundResource.class.getCanonicalName();
    private final StoreCommand<RESULT, REQUEST, DOMAIN,
            ? extends BaseDao,
            ? extends DataSourceMapper> storeCommand;
    private final FetchCommand<REQUEST, DOMAIN,
            ? extends BaseDao> fetchCommand;
    private final RequestCommand<REQUEST, RESULT,
            ? extends BaseRemoteService> requestCommand;

    protected NetworkBoundResource(
            StoreCommand<RESULT, REQUEST, DOMAIN,
                    ? extends BaseDao,
                    ? extends DataSourceMapper> storeCommand,
            FetchCommand<REQUEST, DOMAIN,
                    ? extends BaseDao> fetchCommand,
            RequestCommand<REQUEST, RESULT,
                    ? extends BaseRemoteService> requestCommand) {

        this.storeCommand = storeCommand;
        this.fetchCommand = fetchCommand;
        this.requestCommand = requestCommand;
    }

    /**
     * Используется для определения необходимости загрузки свежих данных из сети
     * после получения кешированных данных.
     *
     * @param response кешированный ответ
     * @return true, если необходимо обновить данные с сервера, false - в противном случае.
     */
    protected abstract boolean isNeedUpdate(DOMAIN response);


    public Observable<Resource<DOMAIN>> load(REQUEST request) {
        return Observable.create((ObservableEmitter<Resource<DOMAIN>> emitter) -> {
            // Read outside the try, so a cache failure skips the network call and ends in the
            // onErrorReturn error item with no data.
            DOMAIN cacheResult = fetchCommand.execute(request).getData();
            ExpirableResponse response = null;
            if (!request.isShouldFetch()) {
                emitter.onNext(Resource.loading(cacheResult));
            }
            try {
                // The cast sits inside the try, so a response of another type is handled like a
                // failed request.
                response = (ExpirableResponse) requestCommand.execute(request);
            } catch (Exception e) {
                // Stale cache shows an error with the cached data, and fresh cache shows success. The
                // stream then completes, so the error item emitted below for the null response is
                // dropped by the emitter.
                if (isNeedUpdate(cacheResult)) {
                    emitter.onNext(Resource.error(e.getMessage(), cacheResult));
                }else{
                    emitter.onNext(Resource.success(cacheResult));
                }
                emitter.onComplete();
            }
                if (response == null) {
                    emitter.onNext(Resource.error((ResourceError) null, null));
                } else if (response.hasError()) {
                    // Cached data is withheld only when the error explicitly carries the flag and
                    // it is false; with no flag, or the flag set to true, the cached value goes
                    // along with the message.
                    if (response.getError().hasCacheUsageAllowed() && !response.getError().isCacheUsageAllowed()) {
                        emitter.onNext(Resource.error(response.getErrorMessage(), null));
                    } else {
                        emitter.onNext(Resource.error(response.getErrorMessage(), cacheResult));
                    }
                } else {
                    // Wraps the response and the original request in a DataBoundary so the store
                    // command can persist it; the value it returns, not the raw response, is what
                    // subscribers receive.
                    emitter.onNext(Resource.success(storeCommand.execute((DataBoundary<RESULT, REQUEST>) new DataBoundary(response, request))));
                }
        }).
                startWithItem(Resource.loading(null))
                .onErrorReturn(ex -> {
                    Log.e(TAG, ex);
                    return Resource.error(ex.getMessage(), null);
                });
    }
}
