/*
 * Adds a time-stamped cache on top of the loader base. preExecute clears the current data and,
 * unless this is a refresh or caching was turned off with noCache, sends a cached value straight
 * to the caller's callback before loading. Results that come with a time go through
 * data(fromCache, datetime, data), which keeps the newest value, stores it in LoadersCache and
 * delivers it. The noCache flag lasts until the next accepted result or error. The callback given
 * to execute or setCallback is kept for the cached delivery.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.loaders.cache.LoadersCache;
import ru.ralrovik.mlk.logic.loaders.cache.LoadersCacheConfig;

public abstract class BaseLoader<T> extends BaseLoaderNoCache<T> {

    private boolean noCache = false;
    private boolean fromCache = false;
    /**
     * Holds the time of the current data. Null means no timed data is held, which lets any cached
     * value in.
     */
    private Long dataTime;

    private ITaskResult<T> callbackSource;

    @Override
    @Deprecated
    protected void data(T data) {
        // Untimed data clears the time and cache flags and is not written to the cache.
        dataTime = null;
        fromCache = false;
        noCache = false;
        super.data(data);
    }

    protected void result(T data, boolean noCache) {
        data(data, noCache);
    }

    @Deprecated
    protected void data(T data, boolean noCache) {
        // When the caller asks, every cached entry of this loader class is dropped before the data
        // is delivered.
        if (noCache) {
            LoadersCache.clear(getClass());
        }
        data(data);
    }

    @Override
    @Deprecated
    protected void error(String error, String errorCode) {
        fromCache = false;
        noCache = false;
        dataTime = null;
        super.error(error, errorCode);
    }

    // Cached data never replaces data that is as new or newer
    @Deprecated
    protected void data(boolean fromCache, long datetime, T data) {
        // A network result always passes, while a cached one passes only if it is newer than the
        // data held. Example: with a held time of 1000, a cached entry at 900 is dropped, but a
        // network result at 800 still replaces the held data.
        if (!fromCache || dataTime == null || dataTime < datetime) {
            this.data = data;
            this.dataTime = datetime;
            this.fromCache = fromCache;
            // Data that came from the cache is written back too, with its own time.
            cacheSave(data, datetime);
            noCache = false;
            sendData();
        }
    }

    /**
     * Hook that lets a subclass reject a cached value; a rejected value is not sent.
     */
    protected boolean cacheApproved(T data) {
        return true;
    }

    protected void cacheSend(T data) {
        if (callbackSource != null) {
            callbackSource.result(data);
        }
    }

    /**
     * Key that separates the cache entries of one loader class; it is null by default.
     */
    protected String cacheIndex() {
        return null;
    }

    private void cacheSave(T data, long dateTime) {
        // Skipped while noCache is set. This also covers the result of a noCache load, because the
        // flag is cleared only after this call.
        if (!noCache && cacheConfig() != null) {
            LoadersCacheConfig.Config cfg = cacheConfig();
            if (cfg != null) {
                LoadersCache.put(cfg, cacheIndex(), data, dateTime);
            }
        }
    }

    private boolean cacheSend() {
        // A refresh or a noCache load never sends the cached value.
        if (!isRefresh() && !noCache) {
            LoadersCacheConfig.Config cfg = cacheConfig();
            if (cfg != null) {
                LoadersCache.LoadersCacheData<T> cacheData = LoadersCache.get(cfg, cacheIndex());
                if (cacheData != null && cacheApproved(cacheData.value)) {
                    this.data = cacheData.value;
                    this.dataTime = cacheData.datetime;
                    this.fromCache = true;
                    // Cached data goes to callbackSource directly, not through sendData.
                    cacheSend(cacheData.value);
                    return true;
                }
            }
        }
        return false;
    }

    protected LoadersCacheConfig.Config cacheConfig() {
        return LoadersCache.getConfig(getClass());
    }

    public boolean isFromCache() {
        return fromCache;
    }

    protected void result(boolean fromCache, long datetime, T data) {
        data(fromCache, datetime, data);
    }

    @Override
    protected <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> callback) {
        this.callbackSource = callback;
        return super.execute(disposer, callback);
    }

    @Override
    public <A extends BaseAction<?>> A setCallback(ITaskResult<T> callback) {
        this.callbackSource = callback;
        return super.setCallback(callback);
    }

    public void noCache() {
        this.noCache = true;
    }

    protected boolean isNoCache() {
        return noCache;
    }

    @Override
    protected void preExecute() {
        super.preExecute();
        // Cleared here so the time of an earlier value cannot block the cached result of the new
        // load.
        data = null;
        dataTime = null;
        fromCache = false;
        cacheSend();
    }
}
