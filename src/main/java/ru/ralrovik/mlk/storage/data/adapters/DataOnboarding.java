/*
 * Onboarding requests and their local cache: load the list, refresh it with an optional cache
 * drop, read, replace or delete the cached copy, and report a closed onboarding. Every method
 * except close uses the "onboarding" key, so the cache calls and the network loads act on one
 * entry.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboarding;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataOnboarding extends DataAdapter {

    public static void load(TasksDisposer disposer, IDataListener<List<DataEntityOnboarding>> callback) {
        Data.requestApi("onboarding")
                .load(disposer, callback);
    }

    public static void refresh(boolean clearCache) {
        BaseData.DataHttpRequest builder = dataApi("onboarding", true);

        if (clearCache) {
            // The cache entry is deleted on the same builder before load is called, in that order.
            builder.deleteFromCache();
        }

        builder.load();
    }

    /**
     * No load follows here; the method only removes the cached "onboarding" entry.
     */
    public static void clearCache() {
        Data.requestApi("onboarding")
                .deleteFromCache();
    }

    public static DataResult<List<DataEntityOnboarding>> getCache() {
        return Data.requestApi("onboarding")
                .loadFromCache();
    }

    public static void updateCache(List<DataEntityOnboarding> data) {
        Data.requestApi("onboarding")
                .updateCache(data);
    }

    public static void close(String id) {
        Data.requestApi("onboarding_closed")
                .field("onboardingId", id)
                .load();
    }
}
