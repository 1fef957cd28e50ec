/*
 * Loads the detailed description of one tariff during SIM activation, using the tariffId and
 * configId inherited from the custom-price loader. The additional package is added to the
 * inherited mapping when the detail includes one.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

public class LoaderActivationTariffDetailed extends LoaderTariffCustomPrice {

    @Override
    protected String dataType() {
        return "sim_activation_tariff_detailed";
    }

    @Override
    protected String cacheIndex() {
        // The cache is keyed by tariffId and configId, so each tariff's details are cached
        // separately for each config.
        return tariffId + "_" + configId;
    }

    @Override
    protected void load() {
        // Cleared before each request, so a rate plan from an earlier load is not attached to this
        // result.
        tariffRatePlan = null;

        DataActivation.tariffDetailed(isRefresh(), tariffId, configId, disposer, result -> {
            if (result.hasValue()) {
                EntityTariff entityTariff = prepareTariffDetailed(result.value);
                entityTariff.setRatePlan(tariffRatePlan);
                data(result, entityTariff);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected EntityTariff prepareTariffDetailed(DataEntityTariffDetail data) {
        EntityTariff entity = super.prepareTariffDetailed(data);

        // Both the info block and its additional package must be present; otherwise the parent's
        // entity is returned unchanged.
        if (data.hasInfo() && data.getInfo().hasAdditionalPackage()) {
            entity.setAdditionalPackage(prepareAdditionalPackage(data.getInfo().getAdditionalPackage()));
        }
        return entity;
    }

}
