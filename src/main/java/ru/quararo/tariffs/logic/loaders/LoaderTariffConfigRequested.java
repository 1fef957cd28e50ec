/*
 * Loads the requested tariff configuration through DataTariff and converts it into an
 * EntityTariffConfigRequested. The superclass supplies the disposer, the rate-plan helpers and the
 * data and error callbacks that load relies on.
 */
package ru.quararo.tariffs.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigRequested;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigRequested;

public class LoaderTariffConfigRequested extends LoaderTariffFundamental<EntityTariffConfigRequested> {

    private final DataTariff dataTariff;
    
    @Inject
    public LoaderTariffConfigRequested(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
        super(profileDataApi, dataApi, apiConfigProvider);

        this.dataTariff = dataTariff;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_CONFIG_REQUESTED;
    }

    @Override
    protected void load() {
        dataTariff.configRequested(disposer, result -> {
            if (result.hasValue()) {
                DataEntityTariffConfigRequested entity = result.value;
                EntityTariffConfigRequested configRequested = new EntityTariffConfigRequested();
                configRequested.setRequestedConfigurationId(entity.getRequestedConfigurationId());
                // The price goes through prepareCharges first, and its output is what
                // prepareRatePlan turns into the rate plan.
                configRequested.setRatePlan(prepareRatePlan(prepareCharges(entity.getPrice())));
                // Both the raw result and the mapped entity are passed on.
                data(result, configRequested);
            } else {
                // A result without a value reports only its error message, and no entity is built.
                error(result.getErrorMessage());
            }
        });
    }
}
