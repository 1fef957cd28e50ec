/*
 * Loads the SIM tariff list with scalable values turned on for the inherited handling. A
 * successful response goes through handleResult; otherwise its error message is reported.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.storage.data.adapters.DataSim;

public class LoaderSimTariffs extends LoaderTariffsBase {

    public LoaderSimTariffs() {
        enableScalableValues = true;
    }

    @Override
    protected void load() {
        DataSim.tariffs(isRefresh(), disposer, result -> {
            if (result.hasValue()) {
                data(result, handleResult(result.value));
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected String dataType() {
        return "sim_tariffs";
    }
}
