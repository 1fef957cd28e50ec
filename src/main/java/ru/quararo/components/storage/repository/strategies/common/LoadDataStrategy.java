/*
 * Cache-then-network loading template. load runs inside an RxResource emitter and consults
 * loadCached. Depending on the request's fetch flag and on the cache's relevance and revalidate
 * flags, it emits cached data, a revalidate marker and/or the result of loadNetwork, and then
 * completes. loadNetwork calls the remote service, wraps the result through ResponseCreator, maps
 * it into database entities stamped with cache times, stores them if caching is enabled, and
 * compares the domain result with the cache to choose success or notModified. Cached domain values
 * must be BaseDbEntity instances or lists of them, because the freshness checks cast to those
 * types.
 */
package ru.quararo.components.storage.repository.strategies.common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.helpers.ResponseCreator;
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.network.http.HttpHeaderParser;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.logs.Log;

/**
 * * REQUEST - модель запроса к удалённому сервису
 * * DOMAIN - отображение на бизнес-уровне приложения полученной какой-то модели из сети и/или из БД
 * * NETWORK - отображение на уровне сетевых пакетов получаемых от сервера
 * * DATA_BASE - отображение на уровне использования данных для интеграции между программой и системой управления локальной БД
 * * REMOTE_SERVICE - отображение на уровне связи клиент-сервер, инкапсулирует обработку данных и переносит их в запросы
 * * DAO - Data access object - отображение на уровне совокупности методов доступа к базе данных
 * * MAPPER - отображение на уровне трансформации данных NETWORK в DATA_BASE-данные
 */
public abstract class LoadDataStrategy<REQUEST extends LoadDataRequest,
        DOMAIN,
        NETWORK,
        DATA_BASE,
        REMOTE_SERVICE extends IRemoteService<NETWORK, REQUEST>,
        DAO,
        MAPPER extends DataSourceMapper<DATA_BASE, NETWORK, REQUEST>> implements IRequestDataStrategy<REQUEST, DOMAIN> {

    private final DAO dao;
    private final REMOTE_SERVICE remoteService;
    private final MAPPER mapper;
    private final LoadDataStrategySettings config;

    private final ResponseCreator responseCreator;

    public LoadDataStrategy(DAO dao, REMOTE_SERVICE remoteService, MAPPER mapper,
            LoadDataStrategySettings config) {
        this.dao = dao;
        this.remoteService = remoteService;
        this.mapper = mapper;
        this.config = config;

        // The parser is built once from the settings' header config and is shared by every network
        // call through responseCreator.
        HttpHeaderParser headerParser = new HttpHeaderParser(config.getCacheHeadersConfig());
        this.responseCreator = new ResponseCreator(headerParser);
    }

    // Abstracts - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    protected abstract void storeToCache(REQUEST requestModel, DATA_BASE dbData, DAO dao);

    /**
     * Hook invoked only when a network error forbids cache use; in that case loadNetwork also
     * drops the cached value from its error result.
     */
    protected abstract void invalidateCacheTime(REQUEST requestModel, DAO dao);

    /**
     * The result must be null, a BaseDbEntity or a List of BaseDbEntity, because loadCached casts
     * it to one of those types.
     */
    protected abstract DOMAIN fetchCache(REQUEST requestModel, DAO dao);

    /**
     * Converts the freshly mapped entity. Its result is compared with the cached domain value
     * using equals, so domain types need a meaningful equals.
     */
    protected abstract DOMAIN dbToDomain(DATA_BASE dbObject);

    // Public - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    @Override public Observable<Resource<DOMAIN>> load(REQUEST requestModel) {
        // Runs synchronously inside the emitter: every branch emits one or two items and then
        // completes.
        return RxResource.create(emitter -> {
            log("Load data for " + requestModel);

            // The cache is read even when shouldFetch is set, and loadNetwork reads it again for
            // its own comparison.
            final FetchResource<DOMAIN> cachedResource = loadCached(requestModel);
            final DOMAIN cachedData = cachedResource.getData();
            // Decision table: a forced fetch goes straight to the network; a fresh cache that
            // needs revalidation emits loading(cached) and then the network result; a fresh cache
            // without revalidation emits success only; a stale cache emits revalidate() and then
            // the network result; no cache goes to the network.
            if (requestModel.isShouldFetch()) {
                requestData(requestModel, emitter);
            } else if (cachedData != null) {
                if (cachedResource.isCacheActual()) {
                    if (cachedResource.isRevalidate()) {
                        emitter.onNext(Resource.loading(cachedData));
                        requestData(requestModel, emitter);
                    } else {
                        emitter.onNext(Resource.success(cachedData));
                    }
                } else {
                    // The stale value itself is not passed on here, only the revalidate marker.
                    emitter.onNext(Resource.revalidate());
                    requestData(requestModel, emitter);
                }
            } else {
                requestData(requestModel, emitter);
            }

            emitter.onComplete();
        });
    }

    // IRequestDataStrategy - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    public FetchResource<DOMAIN> loadCached(REQUEST requestModel) {
        log("Load data from cache for " + requestModel.getRequestName());

        final DOMAIN cachedData = fetchCache(requestModel, dao);
        // Defaults for an empty cache: the data is not relevant and revalidation is needed.
        boolean cacheIsRelevant = false;
        boolean shouldRevalidate = true;
        if (cachedData != null) {
            log("Cached data: " + cachedData);
            CacheStrategyType cacheStrategyType = getCacheStrategyType();
            // Lists are checked entry by entry: an empty list counts as not relevant and as
            // needing revalidation.
            if (cachedData instanceof List) {
                List<BaseDbEntity> dataList = (List<BaseDbEntity>) cachedData;
                cacheIsRelevant = isCacheRelevant(dataList, cacheStrategyType);
                shouldRevalidate = shouldRevalidate(dataList, cacheStrategyType);
            } else {
                BaseDbEntity data = (BaseDbEntity) cachedData;
                cacheIsRelevant = isCacheRelevant(data, cacheStrategyType);
                shouldRevalidate = shouldRevalidate(data, cacheStrategyType);
            }
        }
        log("Cached data: isRelevant - " + cacheIsRelevant + ", shouldRevalidate - "
                + shouldRevalidate);

        return new FetchResource<>(cachedData, cacheIsRelevant, shouldRevalidate);
    }

    public Resource<DOMAIN> loadNetwork(REQUEST requestModel) {
        log("Load data from network for " + requestModel);

        DOMAIN domainToReturn;

        // The cache snapshot is taken before the network call and storeToCache, so the comparisons
        // below see the state from before this fetch.
        FetchResource<DOMAIN> cachedDomainResource = loadCached(requestModel);
        DOMAIN cachedData = cachedDomainResource.getData();

        final ExpirableResponse<NETWORK> networkResponse;
        try {
            // Any exception from the remote call or from wrapping the response becomes a bare
            // error with no cached fallback.
            networkResponse = responseCreator.createNetworkResponse(remoteService.load(requestModel));
        } catch (Exception e) {
            return Resource.error();
        }

        if (networkResponse == null) {
            return Resource.error();
        }

        if (networkResponse.hasError()) {
            DataError networkError = networkResponse.getError();
            // Example: an error whose model explicitly disallows cache use invalidates the cache
            // time, and the error carries no data.
            if (!cacheCanBeUsed(networkError)) {
                log("Invalidate cache time");
                invalidateCacheTime(requestModel, dao);
                cachedData = null;
            }
            // Cached data travels with the error only when cache use is allowed, data exists and
            // the cache was actual before the call.
            return Resource.error(
                    new ResourceError(
                            networkResponse.getErrorMessage(),
                            networkResponse.getRawErrorMessage(),
                            networkResponse.getErrorCode()
                    ),
                    cacheCanBeUsed(networkError) && cachedData != null && cachedDomainResource.isCacheActual()
                            ? cachedData
                            : null
            );
        } else {
            log("Store data to cache");
            // The mapper stamps maxAge, revalidate, cachedAt and msisdn onto each entity, taken
            // from the response and the request.
            DATA_BASE dbDataEntity = mapper.mapNetworkToDbWithExpirable(
                    new DataBoundary<>(networkResponse, requestModel)
            );

            if (dbDataEntity == null) {
                // mapped entity is null
                return Resource.error();
            }

            // With caching disabled the data is still mapped and returned, but nothing is written.
            if (config.isCacheEnabled()) {
                storeToCache(requestModel, dbDataEntity, dao);
            }

            // data from cache is based on response
            domainToReturn = dbToDomain(dbDataEntity);

            // A forced fetch skips the comparison with the cache.
            if (requestModel.isShouldFetch()) {
                // force to fetch - data is loading and should be returned without any check
                return Resource.success(domainToReturn);
            } else if (domainToReturn.equals(cachedData)) {
                // data is not changed

                // checking if cache is actual as we can update the data by non-modified response from server
                boolean cachedDataActual = cachedDomainResource.isCacheActual();
                // Example: the server returns data equal to the cache. If the cache was actual
                // before the call the result is notModified; otherwise it is success, so observers
                // treat it as new.
                if (cachedDataActual) {
                    return Resource.notModified(domainToReturn);
                } else {
                    // cache is outdated - deliver the data as new
                    return Resource.success(domainToReturn);
                }
            } else {
                // new data received
                return Resource.success(domainToReturn);
            }
        }
    }

    // Protected - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    protected CacheStrategyType getCacheStrategyType() {
        // The default freshness rules come from the SERVER strategy; subclasses can override this
        // method to change both the relevance and the revalidation checks.
        return CacheStrategyType.SERVER;
    }

    protected DAO getDao() {
        return dao;
    }

    /**
     * Per-entity check that the list overload delegates to; a subclass may override it to change
     * revalidation for both single entities and lists.
     */
    protected <T extends BaseDbEntity> boolean shouldRevalidate(T data, CacheStrategyType cacheStrategyType) {
        return cacheStrategyType.getCacheStrategy().shouldRevalidate(data);
    }

    // Private - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private boolean cacheCanBeUsed(DataError error) {
        // The cache stays usable unless the error carries a usage flag set to false. Cases: a null
        // error gives true, an error with no flag gives true, a flag that allows use gives true,
        // and a flag that disallows use gives false.
        return
                // when error model doesn't has information about cache usage
                error == null
                        || !error.hasCacheUsageAllowed()
                        // when error model explicitly contains cache usage rule
                        || error.isCacheUsageAllowed();
    }

    private void log(String text) {
        // The log tag is the runtime subclass name, so each concrete strategy logs under its own
        // name.
        Log.d(this.getClass().getSimpleName(), text);
    }

    private boolean isCacheRelevant(List<? extends BaseDbEntity> dataList, CacheStrategyType cacheStrategyType) {
        if (dataList.isEmpty()) {
            return false;
        }

        // Every entry must be relevant; the first stale entry makes the whole list stale.
        for (BaseDbEntity data : dataList) {
            if (!isCacheRelevant(data, cacheStrategyType)) {
                return false;
            }
        }
        return true;
    }

    private <T extends BaseDbEntity> boolean isCacheRelevant(T data, CacheStrategyType cacheStrategyType) {
        return cacheStrategyType.getCacheStrategy().isRelevant(data);
    }

    private boolean shouldRevalidate(List<? extends BaseDbEntity> dataList, CacheStrategyType cacheStrategyType) {
        // An empty list needs revalidation. Otherwise, any single entry that needs it triggers
        // revalidation for the whole list.
        if (UtilCollections.isEmpty(dataList)) {
            return true;
        }

        for (BaseDbEntity data : dataList) {
            if (shouldRevalidate(data, cacheStrategyType)) {
                return true;
            }
        }
        return false;
    }

    private void requestData(REQUEST requestModel, ObservableEmitter<Resource<DOMAIN>> emitter) {
        // Emits the single Resource returned by loadNetwork, error results included.
        emitter.onNext(loadNetwork(requestModel));
    }
}
