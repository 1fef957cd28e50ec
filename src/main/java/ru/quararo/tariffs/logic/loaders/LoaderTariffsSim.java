/*
 * Loads the SIM tariff list through its own DataTariff, built over the same DataApi given to the
 * base class, and routes the outcome three ways. A value goes to data together with the handled
 * result. An error code that the config provider reports as expired SIM time becomes an
 * EntityTariffs result carrying the server message. Any other failure goes to error.
 */
package ru.quararo.tariffs.logic.loaders;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffs;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.zenbeno.data.core.DataResult;

public class LoaderTariffsSim extends LoaderTariffsBase {

    private final DataTariff dataTariff;

    public LoaderTariffsSim(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi, dataApi, apiConfigProvider);

        dataTariff = new DataTariff(dataApi);

        // Sets the inherited scalable-values flag in the constructor, before any load call.
        enableScalableValues = true;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFFS_SIM;
    }
    
    @Override
    protected void load() {
        // isRefresh is passed through to DataTariff, which asks for forceUpdate on the request
        // when it is true.
        DataResult<DataEntityTariffs> result = dataTariff.tariffsSim(isRefresh());
        if (result.hasValue()) {
            data(result, handleResult(result.value));
        } else {
            // The expired case is delivered as a normal result built on null data with a custom
            // error, not through error, so the screen receives an entity instead of a failure.
            if (apiConfigProvider.isSimTimeExpired(result.getErrorCode())) {
                EntityTariffs entityTariffs = new EntityTariffs(null);
                entityTariffs.setCustomError(result.getErrorMessage());
                result(entityTariffs);
            } else {
                error(result.getErrorMessage());
            }
        }
    }
}
