/*
 * Loads tariff details for teleport in one request, then maps the response and attaches
 * tariffRatePlan. Both outcomes go through result: the tariff on success, and the message with its
 * code on failure, never through data or error.
 */
package ru.quararo.tariffs.logic.loaders;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

/**
 * Detail loader for teleport, cached by tariffId and configId. It also maps the additional
 * package when present.
 */
public class LoaderTariffDetailedTeleport extends LoaderTariffCustomPrice {

    public LoaderTariffDetailedTeleport(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);
    }

    @Override
    protected String cacheIndex() {
        return tariffId + "_" + configId;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_DETAILED_TELEPORT;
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
                result(tariff);
            } else {
                // Unlike the activation loader, the error code is passed on along with the
                // message.
                result(result.getErrorMessage(), result.getErrorCode());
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
