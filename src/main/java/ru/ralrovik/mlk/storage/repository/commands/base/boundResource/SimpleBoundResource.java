/*
 * Exposes loading as an Observable that uses the cached value to decide whether to answer from
 * cache, from the network, or both. Each network path builds a fresh NetworkBoundResource from the
 * same four commands and emits its single result. The stream begins with the empty loading item
 * added by RxResource and completes after the chosen path finishes.
 */
package ru.ralrovik.mlk.storage.repository.commands.base.boundResource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class SimpleBoundResource<REQUEST extends LoadDataRequest, RESULT, DOMAIN> implements BoundResource<Observable<Resource<DOMAIN>>, REQUEST> {

    protected FetchCommand<REQUEST,DOMAIN,? extends BaseDao> fetchCommand;
    protected RequestCommand<REQUEST,RESULT,? extends BaseRemoteService> requestCommand;
    protected StoreNetworkResponseCommand<RESULT, REQUEST, DOMAIN, ? extends BaseDao, ? extends DataSourceMapper<?,?,?>> storeCommand;
    protected ResetCacheCommand<REQUEST,? extends BaseDao> resetCacheCommand;

    private SimpleBoundResource(
            FetchCommand<REQUEST,DOMAIN,? extends BaseDao> fetchCommand,
            RequestCommand<REQUEST,RESULT,? extends BaseRemoteService> requestCommand,
            StoreNetworkResponseCommand<RESULT, REQUEST, DOMAIN, ? extends BaseDao, ? extends DataSourceMapper<?,?,?>> storeCommand,
            ResetCacheCommand<REQUEST,? extends BaseDao> resetCacheCommand) {

        this.fetchCommand = fetchCommand;
        this.requestCommand = requestCommand;
        this.storeCommand = storeCommand;
        this.resetCacheCommand = resetCacheCommand;
    }

    public static <REQUEST extends LoadDataRequest, RESULT, DOMAIN> SimpleBoundResource<REQUEST, RESULT, DOMAIN> create(
            FetchCommand<REQUEST,DOMAIN,? extends BaseDao> fetchCommand,
            RequestCommand<REQUEST,RESULT,? extends BaseRemoteService> requestCommand,
            StoreNetworkResponseCommand<RESULT,REQUEST,DOMAIN,? extends BaseDao,? extends DataSourceMapper<?,?,?>> storeCommand,
            ResetCacheCommand<REQUEST,? extends BaseDao> resetCacheCommand) {

        return new SimpleBoundResource(
                fetchCommand,
                requestCommand,
                storeCommand,
                resetCacheCommand
        );
    }

    /**
     * The network path reads the cache again inside NetworkBoundResource.load, so the fetch
     * command runs twice per network load: once in load below to choose the path, and once there.
     */
    private void requestData(REQUEST request, ObservableEmitter<Resource<DOMAIN>> emitter) {
        NetworkBoundResource<REQUEST, RESULT, DOMAIN> commandChain = NetworkBoundResource.create(
                fetchCommand,
                requestCommand,
                storeCommand,
                resetCacheCommand
        );
        emitter.onNext(commandChain.load(request));
    }

    public Observable<Resource<DOMAIN>> load(REQUEST request) {
        return RxResource.create(emitter -> {
            FetchResource<DOMAIN> fetchResource = fetchCommand.execute(request);
            DOMAIN databaseResult = fetchResource.getData();

            // Shouldfetch, or no cached value, goes to the network. An actual cache with
            // revalidate emits the cached value as loading and then the network result. An actual
            // cache without revalidate emits only a success with the cached value. A stale cache
            // goes to the network.
            if (request.isShouldFetch()) {
                requestData(request, emitter);
            } else {
                if (databaseResult == null) {
                    requestData(request, emitter);
                } else {
                    if (fetchResource.isCacheActual()) {
                        if (fetchResource.isRevalidate()) {
                            // Subscribers get three items on this path: loading with no data,
                            // loading with the cached data, then the network result.
                            emitter.onNext(Resource.loading(databaseResult));
                            requestData(request, emitter);
                        } else {
                            emitter.onNext(Resource.success(databaseResult));
                        }
                    } else {
                        requestData(request, emitter);
                    }
                }
            }
            // Completion is signalled here for every branch; an exception thrown before this point
            // is turned into an error item by RxResource instead.
            emitter.onComplete();
        });
    }
}
