/*
 * Combines a cache read, a network request and a store step into one synchronous load that returns
 * a Resource wrapping domain data. The cache is read first so its value can be attached to an
 * error, or compared with the stored network result afterwards. Failed or missing responses become
 * error resources. A successful response goes through the store command and is marked success or
 * not-modified. The reset command runs only when a network error forbids cache use.
 */
package ru.ralrovik.mlk.storage.repository.commands.base.boundResource;

import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.zenbeno.utils.logs.Log;

public class NetworkBoundResource<REQUEST extends LoadDataRequest, RESULT, DOMAIN> implements BoundResource<Resource<DOMAIN>, REQUEST> {

    protected FetchCommand<REQUEST,DOMAIN,? extends BaseDao> fetchCommand;
    protected RequestCommand<REQUEST,RESULT,? extends BaseRemoteService> requestCommand;
    protected StoreNetworkResponseCommand<RESULT, REQUEST, DOMAIN, ? extends BaseDao, ? extends DataSourceMapper<?,?,?>> storeCommand;
    protected ResetCacheCommand<REQUEST,? extends BaseDao> resetCacheCommand;

    private NetworkBoundResource(
            FetchCommand<REQUEST,DOMAIN,? extends BaseDao> fetchCommand,
            RequestCommand<REQUEST,RESULT,? extends BaseRemoteService> requestCommand,
            StoreNetworkResponseCommand<RESULT, REQUEST, DOMAIN, ? extends BaseDao,? extends DataSourceMapper<?,?,?>> storeCommand,
            ResetCacheCommand<REQUEST,? extends BaseDao> resetCacheCommand) {

        this.fetchCommand = fetchCommand;
        this.requestCommand = requestCommand;
        this.storeCommand = storeCommand;
        this.resetCacheCommand = resetCacheCommand;
    }

    public static <REQUEST extends LoadDataRequest, RESULT, DOMAIN> NetworkBoundResource<REQUEST, RESULT, DOMAIN> create(
            FetchCommand<REQUEST,DOMAIN,? extends BaseDao> fetchCommand,
            RequestCommand<REQUEST,RESULT,? extends BaseRemoteService> requestCommand,
            StoreNetworkResponseCommand<RESULT,REQUEST,DOMAIN,? extends BaseDao,? extends DataSourceMapper<?,?,?>> storeCommand,
            ResetCacheCommand<REQUEST,? extends BaseDao> resetCacheCommand) {

        return new NetworkBoundResource(
                fetchCommand,
                requestCommand,
                storeCommand,
                resetCacheCommand
        );
    }

    public Resource<DOMAIN> load(REQUEST request) {

        FetchResource<DOMAIN> fetchResource = fetchCommand.execute(request);
        DOMAIN databaseResult = fetchResource.getData();

        ExpirableResponse<RESULT> networkResult;
        try {
            networkResult = requestCommand.execute(request);
        } catch (Exception requestException) {
            // Any exception from the request is logged and turned into an error carrying only its
            // message, with no cached data attached.
            Log.e(NetworkBoundResource.class.getName(), requestException);
            return Resource.error(new ResourceError(requestException.getMessage()));
        }
        // A null response yields an error with no message and no data.
        if (networkResult == null) {
            return Resource.error();
        } else if (networkResult.hasError()) {

            // The cache is cleared only when the error both carries the cache-usage flag and that
            // flag is false; an error without the flag leaves the cache intact.
            if (networkResult.getError().hasCacheUsageAllowed() && !networkResult.getError().isCacheUsageAllowed()) {
                resetCacheCommand.execute(request);
                databaseResult = null;
            }

            // Cached data goes with the error only when cache use isn't forbidden, the cache held
            // a value and the cache is still actual; otherwise the error carries null.
            return Resource.error(
                    new ResourceError(networkResult.getErrorMessage(), networkResult.getErrorCode()),
                    networkResult.getError().hasCacheUsageAllowed() && !networkResult.getError().isCacheUsageAllowed()
                            ? null
                            : databaseResult != null && fetchResource.isCacheActual()
                            ? databaseResult
                            : null);

        } else {
            // The response and request go to the store command as one pair, and the domain value
            // it returns is what the caller receives.
            DOMAIN cachedOrFreshData = storeCommand.execute(new DataBoundary<>(networkResult, request));

            // Example: with shouldFetch false, a stored value equal to the cached one and an
            // actual cache give notModified. The same with a stale cache gives success, and a
            // differing value always gives success.
            if (request.isShouldFetch()) {
                return Resource.success(cachedOrFreshData);
            } else if (!cachedOrFreshData.equals(databaseResult)) {
                return Resource.success(cachedOrFreshData);
            } else {
                if (fetchResource.isCacheActual()) {
                    return Resource.notModified(cachedOrFreshData);
                } else {
                    return Resource.success(cachedOrFreshData);
                }

            }
        }
    }
}
