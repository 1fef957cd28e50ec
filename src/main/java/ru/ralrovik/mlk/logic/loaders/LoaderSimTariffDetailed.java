/*
 * Loads one SIM tariff in detail for the inherited tariffId and configId. It builds the tariff
 * with the inherited detailed parsing and attaches the rate plan field before delivering it; on
 * failure it reports the response error.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;

public class LoaderSimTariffDetailed extends LoaderTariffCustomPrice {

    @Override
    protected void load() {
        DataSim.tariffDetailed(isRefresh(), tariffId, configId, disposer, result -> {
            if (result.hasValue()) {
                // Cleared before parsing so that a rate plan from an earlier result is never
                // attached to this tariff.
                tariffRatePlan = null;

                EntityTariff tariff = prepareTariffDetailed(result.value);
                tariff.setRatePlan(tariffRatePlan);

                data(result, tariff);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected String dataType() {
        return "sim_tariff_detailed";
    }
}
