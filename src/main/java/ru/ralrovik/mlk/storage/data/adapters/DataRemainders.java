/*
 * Loads legacy remainder lists by pack type and refreshes remainders, choosing the legacy endpoint
 * or mobile packages by the profile segment.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyList;

public class DataRemainders extends DataAdapter {

    /**
     * The listener is tied to the subscription key given after the disposer in the parameter list,
     * and typePacks is passed as an argument.
     */
    public static void remaindersLegacy(boolean isCache, String typePacks, TasksDisposer disposer, String key, IDataListener<DataEntityRemaindersLegacyList> listener) {
        dataApi("remainders_legacy", isCache)
                .arg("typePacks", typePacks)
                .subscribe(key)
                .load(disposer, listener);
    }

    public static DataResult<DataEntityRemaindersLegacyList> refreshRemaindersLegacy(String typePacks) {
        // Always uses the cache-enabled request and returns the result directly.
        return dataApi("remainders_legacy", true).arg("typePacks", typePacks).load();
    }

    public static void refresh() {
        // B2b and ff profiles refresh the BASE legacy list; every other profile refreshes through
        // DataMobilePackages instead.
        if (ControllerProfile.isSegmentB2b() || ControllerProfile.isSegmentFf()) {
            refreshRemaindersLegacy("BASE");
        } else {
            DataMobilePackages.refreshPackages();
        }
    }
}
