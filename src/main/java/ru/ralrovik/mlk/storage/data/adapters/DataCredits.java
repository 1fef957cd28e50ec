/*
 * Loads the credits banner, passing the cache flag to the inherited dataApi helper and delivering
 * the result to the listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCreditsBanner;

public class DataCredits extends DataAdapter {

    public static void banner(boolean isCache, TasksDisposer disposer, IDataListener<DataEntityCreditsBanner> listener) {
        dataApi("credits_banner", isCache).load(disposer, listener);
    }
}
