/*
 * Loads the detailed description of one tariff under a given configId through the teleport data
 * adapter. It reuses the custom-price loader's preparation of the tariff and adds the additional
 * package when the detail info carries one. Success and failure both go through result, a failure
 * with the adapter's message and code.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCustomPrice;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

public class LoaderTeleportTariffDetailed extends LoaderTariffCustomPrice {

    @Override
    protected String cacheIndex() {
        // Cache entries are keyed by tariff id and configId, so the same tariff under another
        // configId maps to its own entry.
        return tariffId + "_" + configId;
    }

    @Override
    protected void load() {
        // The rate plan is cleared before each request so an earlier one is not reused. Whatever
        // value the field holds when the callback runs is set on the prepared entity.
        tariffRatePlan = null;

        DataTeleport.getTariffDetailed(isRefresh(), tariffId, configId, disposer, result -> {
            if (result.hasValue()) {
                EntityTariff data = prepareTariffDetailed(result.value);
                data.setRatePlan(tariffRatePlan);
                result(data);
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    @Override
    protected EntityTariff prepareTariffDetailed(DataEntityTariffDetail data) {
        EntityTariff entity = super.prepareTariffDetailed(data);
        // The package is added only when the detail has info and that info has an additional
        // package.
        if (data.hasInfo() && data.getInfo().hasAdditionalPackage()) {
            entity.setAdditionalPackage(prepareAdditionalPackage(data.getInfo().getAdditionalPackage()));
        }
        return entity;
    }

    @Override
    protected String dataType() {
        return "sim_activation_tariff_detailed";
    }
}
