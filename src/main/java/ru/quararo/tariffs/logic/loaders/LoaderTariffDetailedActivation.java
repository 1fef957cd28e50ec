/*
 * Loads tariff details for activation with a single dataTariff.tariff request. It maps the
 * response, attaches tariffRatePlan and hands the tariff to data together with the raw result.
 * Failures report only the error message.
 */
package ru.quararo.tariffs.logic.loaders;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

/**
 * Detail loader for activation, cached by tariffId and configId. It also maps the rate plan's
 * additional package when present.
 */
public class LoaderTariffDetailedActivation extends LoaderTariffCustomPrice {

    public LoaderTariffDetailedActivation(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);
    }

    @Override
    protected String cacheIndex() {
        // Joins the ids with an underscore: tariffId "t1" and configId "c9" give "t1_c9", and a
        // null configId gives "t1_null".
        return tariffId + "_" + configId;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_DETAILED_ACTIVATION;
    }

    @Override
    protected void load() {
        // Cleared before the request, so a plan from an earlier load is not attached unless it is
        // set again.
        tariffRatePlan = null;
        dataTariff.tariff(isRefresh(), dataType(), tariffId, configId, disposer, result -> {
            if (result.hasValue()) {
                EntityTariffImpl tariff = prepareTariffDetailed(result.value);
                tariff.setRatePlan(tariffRatePlan);
                data(result, tariff);
            } else {
                // Only the message is passed on; the error code is dropped.
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected EntityTariffImpl prepareTariffDetailed(DataEntityTariffDetail dataTariff) {
        // The base mapping runs first. The additional package is added only when the response has
        // info and that info has one.
        EntityTariffImpl entityTariff = super.prepareTariffDetailed(dataTariff);
        if (dataTariff.hasInfo() && dataTariff.getInfo().hasAdditionalPackage()) {
            entityTariff.setAdditionalPackage(prepareAdditionalPackage(dataTariff.getInfo().getAdditionalPackage()));
        }
        return entityTariff;
    }
}
