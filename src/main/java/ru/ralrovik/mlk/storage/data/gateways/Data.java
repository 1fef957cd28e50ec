/*
 * Static facade over the shared data layer. Every static call goes through one lazily created
 * instance, which supplies the base loader with loaders, validators, item config and caches. There
 * are two caches, built on demand: a common one and a profile one that exists only while a profile
 * does. Cache use can be turned off globally, except for request types added to the exclusion
 * list. Each processed response is also passed to DataErrorPool.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataCache;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataLoader;
import ru.zenbeno.data.interfaces.IDataSniffer;
import ru.zenbeno.data.interfaces.IDataValidator;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.storage.data.config.DataConfig;
import ru.ralrovik.mlk.storage.data.loaders.DataLoaderFactory;
import ru.ralrovik.mlk.storage.data.validators.DataValidatorFactory;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class Data extends BaseData {

    private static boolean cacheEnabled = true;
    /**
     * Request types that keep caching even after setCacheEnabled(false).
     */
    private static List<String> cacheControlExcludeRequests = new ArrayList<>();
    private static Data data;

    public static void clearErrors() {
        DataErrorPool.reset();
    }

    public static void disableErrorPool() {
        DataErrorPool.disable();
    }

    public static void enableErrorPool(boolean show) {
        DataErrorPool.enable(show);
    }

    public static void excludeCacheControlRequest(String alias) {
        cacheControlExcludeRequests.add(alias);
    }

    public static DataConfigItem getDataConfig(String type) {
        return DataConfig.getConfig(type);
    }

    /**
     * Maps to loadHoldOff(grouped, false), while holdOffStop calls loadHoldOff(false, true). The
     * meaning of the two flags lives in the base class.
     */
    public static void holdOff(boolean grouped) {
        getInstance().loadHoldOff(grouped, false);
    }

    public static void holdOffStop() {
        getInstance().loadHoldOff(false, true);
    }

    public static void holdOn() {
        getInstance().loadHoldOn();
    }

    public static boolean isErrorPoolEnabled() {
        return DataErrorPool.isEnabled();
    }

    public static boolean isHold() {
        return getInstance().isLoadHold();
    }

    public static DataHttpRequest requestApi(String type) {
        return getInstance().requestHttp(type);
    }

    /**
     * Goes through exactly the same requestHttp call as requestApi, so the two differ only in
     * name.
     */
    public static DataHttpRequest requestExternal(String type) {
        return getInstance().requestHttp(type);
    }

    /**
     * resetCache drops both caches, and resetProfileCache drops only the profile one.
     */
    public static void resetCache() {
        getInstance().removeCache(true);
    }

    public static void resetProfileCache() {
        getInstance().removeCache(false);
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static void setErrorListener(DataErrorPool.DataErrorListener listener) {
        DataErrorPool.setListener(listener);
    }

    public static void setErrorPoolEnabledListener(IEventListener listener) {
        DataErrorPool.setEnabledListener(listener);
    }

    public static void setSniffer(IDataSniffer sniffer) {
        getInstance().setDataSniffer(sniffer);
    }

    /**
     * Created on the first call and never replaced, so all static methods share this instance and
     * its caches.
     */
    private static Data getInstance() {
        if (data == null) {
            data = new Data();
        }

        return data;
    }

    private DataCache cacheCommon;
    private DataCache cacheProfile;

    /**
     * Built on first use over Sp::common. It is rebuilt after removeCache has nulled it.
     */
    private DataCache getCacheCommon() {
        if (cacheCommon == null) {
            cacheCommon = new DataCache(Sp::common);
        }
        return cacheCommon;
    }

    /**
     * Returns null while Sp reports no profile. Once a profile exists, the cache is built over
     * Sp::profile and kept until removeCache.
     */
    private DataCache getCacheProfile() {
        if (cacheProfile == null && Sp.hasProfile()) {
            cacheProfile = new DataCache(Sp::profile);
        }
        return cacheProfile;
    }

    /**
     * Calls clearMemory on a cache before dropping it. Nulling the field makes the getter build a
     * fresh cache on its next call, so data from one profile is not served to the next.
     */
    private void removeCache(boolean removeCommonCache) {
        if (cacheProfile != null) {
            cacheProfile.clearMemory();
            cacheProfile = null;
        }
        if (removeCommonCache && cacheCommon != null) {
            cacheCommon.clearMemory();
            cacheCommon = null;
        }
    }

    @Override
    protected DataCache cache(String type) {
        // A type whose config cacheType is "profile" gets the profile cache, which may be null
        // with no profile. Any other value gets the common cache.
        return getItemConfig(type).cacheType.equals("profile") ? getCacheProfile() : getCacheCommon();
    }

    @Override
    protected boolean cacheEnabled(DataRequest request) {
        // Example: with cacheEnabled false and "config" excluded, a request of type "config" still
        // returns true while other types return false. With cacheEnabled true, every type returns
        // true.
        return cacheEnabled || cacheControlExcludeRequests.contains(request.getType());
    }

    @Override
    protected IDataLoader getDataLoader(String type) {
        return DataLoaderFactory.getDataLoader(type);
    }

    @Override
    protected IDataValidator getDataValidator(String type) {
        return DataValidatorFactory.getDataValidator(type);
    }

    @Override
    protected DataConfigItem getItemConfig(String type) {
        return DataConfig.getConfig(type);
    }

    /**
     * Runs the base processing first and then reports to the error pool. The pool decides for
     * itself whether the result counts as an error.
     */
    @Override
    protected <T> DataResult<T> responseProcessing(DataRequest<?> request, DataResponse response) {
        DataResult<T> result = super.responseProcessing(request, response);

        DataErrorPool.error(request, response, result, getItemConfig(request.getType()));

        return result;
    }
}
