/*
 * Loads tariff details for the SIM flow in one request. A success is mapped, given tariffRatePlan
 * and delivered with the raw result through data. An error whose code apiConfigProvider treats as
 * expired SIM time becomes an empty tariff carrying the message, delivered as a result; any other
 * error is reported by message.
 */
package ru.quararo.tariffs.logic.loaders;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.storage.data.config.TariffDataType;

public class LoaderTariffDetailedSim extends LoaderTariffCustomPrice {

    public LoaderTariffDetailedSim(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_DETAILED_SIM;
    }

    @Override
    protected void load() {
        dataTariff.tariff(isRefresh(), dataType(), tariffId, configId, disposer, result -> {
            if (result.hasValue()) {
                // Cleared inside the callback, and only on success, just before mapping.
                tariffRatePlan = null;
                EntityTariffImpl tariff = prepareTariffDetailed(result.value);
                tariff.setRatePlan(tariffRatePlan);
                data(result, tariff);
            } else if (apiConfigProvider.isSimTimeExpired(result.getErrorCode())) {
                EntityTariffImpl tariff = new EntityTariffImpl();
                tariff.setCustomError(result.getErrorMessage());
                result(tariff);
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
