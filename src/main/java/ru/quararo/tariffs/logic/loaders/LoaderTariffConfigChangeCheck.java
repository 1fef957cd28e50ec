/*
 * Checks a tariff configuration change for the inherited configId and publishes the formatted
 * result under its own data type key. The reply is wrapped in an EntityTariffConfigChange,
 * formatted in place, then passed to data(); a reply without a value goes to error.
 */
package ru.quararo.tariffs.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigChange;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;

public class LoaderTariffConfigChangeCheck extends LoaderTariffFundamental<EntityTariffConfigChange> {

    private final DataTariff dataTariff;

    @Inject
    public LoaderTariffConfigChangeCheck(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
        super(profileDataApi, dataApi, apiConfigProvider);

        this.dataTariff = dataTariff;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_CONFIG_CHANGE_CHECK;
    }

    @Override
    protected void load() {
        // configId is inherited and must be set before loading, because it is the only request
        // input.
        dataTariff.configChangeCheck(configId, disposer, result -> {
            // This tests hasValue rather than success, so a reply that carries no value also goes
            // to error.
            if (result.hasValue()) {
                EntityTariffConfigChange config = new EntityTariffConfigChange(result.value);
                // The formatter changes config in place before it is published.
                formatter().formatConfigChange(config);
                data(result, config);
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
