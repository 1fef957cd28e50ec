/*
 * Static entry points that build cashback API requests by key and start them, passing the caller's
 * disposer and typed listener straight through to load. The info and list reads go through the
 * inherited dataApi helper with a force flag and a subscriber tag. Activation, reward activation
 * and promocode requests, and the uncached info read, are built directly with Data.requestApi.
 * cashbackRefresh reissues the info and list keys with forceUpdate and no listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackPromocode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackRewardResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataCashback extends DataAdapter {

    /**
     * Each method only builds a request and starts it; the caller receives the result through the
     * listener it passed in, tied to its disposer.
     */
    public static void cashbackActivate(TasksDisposer disposer, IDataListener<DataEntityCashbackInfo> listener) {
        Data.requestApi("cashback_activate").load(disposer, listener);
    }

    /**
     * rewardId is sent as the field named rewardId exactly as given; this method does not check it
     * for null or empty.
     */
    public static void cashbackActivateReward(String rewardId, TasksDisposer disposer, IDataListener<DataEntityCashbackRewardResult> listener) {
        Data.requestApi("cashback_activate_reward").field("rewardId", rewardId).load(disposer, listener);
    }

    public static void cashbackInfo(boolean forceUpdate, String subscriber, TasksDisposer disposer, IDataListener<DataEntityCashbackInfo> listener) {
        dataApi("cashback_info", forceUpdate).subscribe(subscriber).load(disposer, listener);
    }

    /**
     * Uses the same cashback_info key as cashbackInfo, but is built with Data.requestApi and
     * forceUpdate instead of dataApi, and has no subscriber tag.
     */
    public static void cashbackInfoNoCache(TasksDisposer disposer, IDataListener<DataEntityCashbackInfo> listener) {
        Data.requestApi("cashback_info").forceUpdate().load(disposer, listener);
    }

    public static void cashbackList(boolean forceUpdate, String subscriber, TasksDisposer disposer, IDataListener<DataEntityCashbackList> listener) {
        dataApi("cashback_list", forceUpdate).subscribe(subscriber).load(disposer, listener);
    }

    public static void cashbackPromocode(TasksDisposer disposer, IDataListener<DataEntityCashbackPromocode> listener) {
        Data.requestApi("cashback_promocode").load(disposer, listener);
    }

    /**
     * load() is called with no disposer or listener, so this method returns nothing to its caller;
     * it reuses the cashback_info and cashback_list keys that cashbackInfo and cashbackList
     * request.
     */
    public static void cashbackRefresh() {
        Data.requestApi("cashback_info").forceUpdate().load();
        Data.requestApi("cashback_list").forceUpdate().load();
    }
}
