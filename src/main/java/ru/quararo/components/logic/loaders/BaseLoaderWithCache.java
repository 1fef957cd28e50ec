/*
 * Adds an in-memory cache in front of the load. On each start preExecute resets the cache state
 * and, unless refreshing or noCache is set, sends a stored unexpired value straight to the source
 * callback before the load result arrives. Timed results are saved under the loader's cache config
 * and index and tagged with origin and time, and cached results not newer than the held one are
 * dropped. noCache applies to one load only: any delivery or error turns it off again.
 */
package ru.quararo.components.logic.loaders;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.components.logic.loaders.cache.LoadersCacheConfig;
import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

public abstract class BaseLoaderWithCache<T> extends BaseLoader<T> {

    /**
     * The callback given to execute or setCallback; cached values go to it directly, bypassing
     * sendData, so the refresh flag is left as it was.
     */
    private ITaskResult<T> callbackSource;
    private boolean noCache = false;

    private boolean fromCache = false;
    private Long dataTime;

    public BaseLoaderWithCache(ProfileApi profileApi) {
        super(profileApi);
    }

    private void cacheSave(T data, long datetime) {
        if (!noCache && cacheConfig() != null) {
            LoadersCacheConfig.Config config = cacheConfig();
            if (config != null) {
                LoadersCache.put(profileApi, config, cacheIndex(), data, datetime);
            }
        }
    }

    private boolean cacheSend() {
        if (isRefresh() || noCache) return false;

        LoadersCacheConfig.Config config = cacheConfig();
        if (config == null) {
            return false;
        }

        LoadersCache.LoadersCacheData<T> data = LoadersCache.get(profileApi, config, cacheIndex());
        // cacheApproved lets a subclass reject a stored value, in which case the start goes on
        // without a cached answer.
        if (data == null || !cacheApproved(data.value)) {
            return false;
        } else {
            this.data = data.value;
            dataTime = data.datetime;
            fromCache = true;
            cacheSend(data.value);

            return true;
        }
    }

    protected boolean cacheApproved(T data) {
        return true;
    }

    protected LoadersCacheConfig.Config cacheConfig() {
        return LoadersCache.getConfig(getClass());
    }

    /**
     * A null index means one cache entry per config name; a subclass returns a suffix to keep
     * separate entries.
     */
    protected String cacheIndex() {
        return null;
    }

    protected void cacheSend(T data) {
        if (callbackSource != null) {
            callbackSource.result(data);
        }
    }

    @Override
    @Deprecated
    public void data(T data) {
        // Plain data carries no time or origin, and it is not saved to the cache because only the
        // timed overload calls cacheSave.
        dataTime = null;
        fromCache = false;
        noCache = false;
        super.data(data);
    }

    @Deprecated
    protected void data(T data, boolean cacheClear) {
        if (cacheClear) LoadersCache.clear(getClass());
        data(data);
    }

    @Deprecated
    protected void data(boolean fromCache, long datetime, T data) {
        // Example: holding a value from time 1000, a cached result dated 1000 or 900 is ignored
        // and one dated 1100 replaces it, so a cached answer already sent at start is not
        // delivered twice; non-cache results always pass.
        if (fromCache && dataTime != null && dataTime >= datetime) {
            return;
        }

        this.data = data;
        this.dataTime = datetime;
        this.fromCache = fromCache;

        cacheSave(data, datetime);

        noCache = false;

        sendData();
    }

    @Override
    @Deprecated
    protected void error(String error, String errorCode) {
        fromCache = false;
        noCache = false;
        dataTime = null;
        super.error(error, errorCode);
    }

    @Override
    public <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> callbackSource) {
        this.callbackSource = callbackSource;
        return super.execute(disposer, callbackSource);
    }

    public boolean isFromCache() {
        return fromCache;
    }

    protected boolean isNoCache() {
        return noCache;
    }

    public void noCache() {
        noCache = true;
    }

    @Override
    protected void preExecute() {
        super.preExecute();

        data = null;
        dataTime = null;
        fromCache = false;

        cacheSend();
    }

    protected void result(T response, boolean cacheClear) {
        data(response, cacheClear);
    }

    protected void result(boolean fromCache, long datetime, T response) {
        data(fromCache, datetime, response);
    }

    @Override
    public <A extends BaseAction<?>> A setCallback(ITaskResult<T> callback) {
        this.callbackSource = callback;
        return super.setCallback(callback);
    }
}
