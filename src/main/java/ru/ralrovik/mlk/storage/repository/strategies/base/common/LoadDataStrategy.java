/*
 * Generic cache-then-network loader: load decides from the cached entry's freshness and the
 * request's fetch flag whether to emit cached data, call the remote service, or both. loadNetwork
 * calls the remote service, turns its headers into an expirable response, maps it to the database
 * form, stores it when caching is enabled and converts it to the domain form. Subclasses supply
 * cache access through the DAO and the database-to-domain conversion, while the cache strategy
 * judges relevance and revalidation per entity.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.logs.Log;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.base.RxResource;

public abstract class LoadDataStrategy<REQUEST extends LoadDataRequest, DOMAIN, NETWORK,
        DATA_BASE, REMOTE_SERVICE extends IRemoteService<NETWORK, REQUEST>,
        DAO, MAPPER extends DataSourceMapper<DATA_BASE, NETWORK, REQUEST>> implements IRequestDataStrategy<REQUEST, DOMAIN> {

    private final DAO dao;
    private final REMOTE_SERVICE remoteService;
    private final MAPPER mapper;
    /**
     * Only gates writing to the cache; loadCached reads the cache regardless of it.
     */
    private final LoadDataStrategySettings config;

    public LoadDataStrategy(DAO dao,
                            REMOTE_SERVICE remoteService,
                            MAPPER mapper,
                            LoadDataStrategySettings config) {
        this.dao = dao;
        this.remoteService = remoteService;
        this.mapper = mapper;
        this.config = config;
    }

    @Override
    public Observable<Resource<DOMAIN>> load(REQUEST request) {
        // RxResource emits loading(null) before this body runs and maps thrown errors to one error
        // item.
        return RxResource.create(emitter -> {

            log("Load data for " + request.getRequestName());

            FetchResource<DOMAIN> cacheFetchResource = loadCached(request);
            DOMAIN cachedData = cacheFetchResource.getData();

            // A forced fetch always goes to the network, whatever the cache holds.
            if (request.isShouldFetch()) {
                requestData(request, emitter);
            } else if (cachedData != null) {
                if (cacheFetchResource.isCacheActual()) {

                    // Actual but due for revalidation: cached data is shown as loading, then the
                    // network result follows, giving two items after loading(null).
                    if (cacheFetchResource.isRevalidate()) {
                        emitter.onNext(Resource.loading(cachedData));
                        requestData(request, emitter);
                    } else {
                        // Fresh cache needing no revalidation finishes without any network call.
                        emitter.onNext(Resource.success(cachedData));
                    }
                } else {
                    requestData(request, emitter);
                }
            } else {
                requestData(request, emitter);
            }
            // Every branch is synchronous, so at most two items follow the initial loading before
            // completion.
            emitter.onComplete();
        });
    }

    @Override
    public FetchResource<DOMAIN> loadCached(REQUEST request) {
        log("Load data from cache for " + request.getRequestName());

        boolean isRelevant;
        boolean shouldRevalidate;
        // Null means nothing is cached, which gives not relevant and must revalidate.
        DOMAIN cachedData = fetchCache(request, dao);

        if (cachedData != null) {
            log("Cached data: " + cachedData);
            CacheStrategyType strategyType = getCacheStrategyType();
            // List data is judged entry by entry; any other non-null data must itself be a
            // BaseDbEntity for the cast to succeed.
            if (cachedData instanceof List) {
                List<BaseDbEntity> cachedList = (List<BaseDbEntity>) cachedData;

                isRelevant = isCacheRelevant(cachedList, strategyType);
                shouldRevalidate = shouldRevalidate(cachedList, strategyType);
            } else {
                BaseDbEntity cachedEntity = (BaseDbEntity) cachedData;

                isRelevant = isCacheRelevant(cachedEntity, strategyType);
                shouldRevalidate = shouldRevalidate(cachedEntity, strategyType);
            }
        } else {
            isRelevant = false;
            shouldRevalidate = true;
        }

        log("Cached data: isRelevant - " + isRelevant + ", shouldRevalidate - " + shouldRevalidate);

        return new FetchResource<>(cachedData, isRelevant, shouldRevalidate);
    }

    @Override
    public Resource<DOMAIN> loadNetwork(REQUEST request) {
        log("Load data from network for " + request.getRequestName());
        // Reads the cache again so the network result can be compared with it and used as fallback
        // on error.
        FetchResource<DOMAIN> cacheFetchResource = loadCached(request);
        DOMAIN cachedData = cacheFetchResource.getData();
        ExpirableResponse<NETWORK> networkResponse;
        try {
            // Any exception from the service or from header parsing becomes a plain error with no
            // data.
            networkResponse = createNetworkResponse(remoteService.load(request));
        } catch (Exception e) {
            return Resource.error();
        }
        if (networkResponse == null) {
            return Resource.error();
        }
        if (networkResponse.hasError()) {
            ResourceError error = new ResourceError(networkResponse.getErrorMessage(), networkResponse.getErrorCode());
            DataError dataError = networkResponse.getError();
            // Cache may back the error only if the error does not forbid it, cached data exists
            // and is still actual. Example: flag absent with actual cache gives the error plus
            // cached data; flag present and false gives the error with null.
            boolean useCache = (!dataError.hasCacheUsageAllowed() || dataError.isCacheUsageAllowed()) && cachedData != null && cacheFetchResource.isCacheActual();
            // An explicit ban also resets the stored cache time through the subclass and drops the
            // cached data.
            if (dataError.hasCacheUsageAllowed() && !dataError.isCacheUsageAllowed()) {
                log("Invalidate cache time");
                invalidateCacheTime(request, dao);
                cachedData = null;
            }
            return Resource.error(error, useCache ? cachedData : null);
        } else {
            log("Store data to cache");
            // The mapper gets the expirable response, carrying server date, max-age and
            // revalidate, together with the request.
            DATA_BASE dbData = mapper.mapNetworkToDbWithExpirable(new DataBoundary<>(networkResponse, request));
            if (config.isCacheEnabled()) {
                storeToCache(request, dbData, dao);
            }
            DOMAIN domainData = dbToDomain(dbData);
            // Forced fetch or changed data give success; data equal to an actual cache gives
            // notModified; equal but non-actual cache gives success.
            if (request.isShouldFetch()) {
                return Resource.success(domainData);
            } else if (!domainData.equals(cachedData)) {
                return Resource.success(domainData);
            } else if (cacheFetchResource.isCacheActual()) {
                return Resource.notModified(domainData);
            }
            return Resource.success(domainData);
        }
    }

    private ExpirableResponse<NETWORK> createNetworkResponse(DataResult<NETWORK> result) {
        ExpirableResponse<NETWORK> response;
        // A missing value or missing headers also count as an error, using DataError.EMPTY; the
        // double cast only adapts its generic type.
        if (result.hasError() || !result.hasValue() || !result.response.hasHeaders()) {
            response = ExpirableResponse.error(result.hasError() ? result.error : (DataError<NETWORK>) (DataError<?>) DataError.EMPTY);
        } else {
            HeaderParser.CacheControlValues values = HeaderParser.getCacheControlValues(result);
            long headerDate = HeaderParser.getServerCacheDateFromDataResult(result);
            // Max-age and stale-while-revalidate default to 0 when the cache headers are absent.
            response = ExpirableResponse.data(result.value, headerDate, values.maxAge, values.revalidate);
        }
        return response;
    }

    protected DAO getDao() {
        return dao;
    }

    /**
     * Subclasses may override this to pick another cache strategy; SERVER is the default.
     */
    protected CacheStrategyType getCacheStrategyType() {
        return CacheStrategyType.SERVER;
    }

    private boolean isCacheRelevant(List<? extends BaseDbEntity> dataEntityList, CacheStrategyType strategyType) {
        // An empty list is never relevant; a list is relevant only when every entry is.
        if (dataEntityList.isEmpty()) {
            return false;
        }
        for (BaseDbEntity dataEntity : dataEntityList) {
            if (!isCacheRelevant(dataEntity, strategyType)) {
                return false;
            }
        }
        return true;
    }

    private <T extends BaseDbEntity> boolean isCacheRelevant(T data, CacheStrategyType strategyType) {
        return strategyType.getCacheStrategy().isRelevant(data);
    }

    private boolean shouldRevalidate(List<? extends BaseDbEntity> data, CacheStrategyType strategyType) {
        // Empty lists must revalidate; otherwise one entry needing it is enough.
        if (UtilCollections.isEmpty(data)) {
            return true;
        }
        for (BaseDbEntity dataEntity : data) {
            if (shouldRevalidate(dataEntity, strategyType)) {
                return true;
            }
        }
        return false;
    }

    protected <T extends BaseDbEntity> boolean shouldRevalidate(T data, CacheStrategyType strategyType) {
        return strategyType.getCacheStrategy().shouldRevalidate(data);
    }

    private void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Runs the network load synchronously inside the emitter body and emits its single result.
     */
    private void requestData(REQUEST request, ObservableEmitter<Resource<DOMAIN>> emitter) {
        emitter.onNext(loadNetwork(request));
    }

    /**
     * Called only when a network error explicitly forbids cache use.
     */
    protected abstract void invalidateCacheTime(REQUEST request, DAO dao);

    /**
     * Returns null when nothing is cached; non-null data must be a BaseDbEntity or a List of them.
     */
    protected abstract DOMAIN fetchCache(REQUEST request, DAO dao);

    /**
     * Called only after a successful network load and only when caching is enabled.
     */
    protected abstract void storeToCache(REQUEST request, DATA_BASE dbResponse, DAO dao);

    protected abstract DOMAIN dbToDomain(DATA_BASE data);

}
