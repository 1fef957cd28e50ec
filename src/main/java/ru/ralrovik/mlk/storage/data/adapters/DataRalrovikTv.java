/*
 * Gives static entry points for TV data: banners come from an external source and are returned
 * directly as a DataResult, while TV info is requested from the API and delivered asynchronously
 * to the given listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvInfo;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityRalrovikTvBanners;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataRalrovikTv {

    public static DataResult<DataEntityRalrovikTvBanners> banners() {
        return Data.requestExternal("ralrovik_tv_banners").load();
    }

    public static void info(TasksDisposer disposer, IDataListener<DataEntityTvInfo> listener) {
        Data.requestApi("tv_info").load(disposer, listener);
    }
}
