/*
 * Forwards biometry enable and disable requests to DataBiometry, which reports the outcome to the
 * given listener; no state is held.
 */
package ru.ralrovik.mlk.di.features.components;

import ru.quararo.components.features.api.BiometryApi;
import ru.quararo.components.storage.data.entities.DataEntityBiometry;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.adapters.DataBiometry;

public class BiometryApiImpl implements BiometryApi {

    @Override
    public void enable(boolean enable, TasksDisposer disposer, IDataListener<DataEntityBiometry> result) {
        DataBiometry.biometrySet(enable, disposer, result);
    }
}
