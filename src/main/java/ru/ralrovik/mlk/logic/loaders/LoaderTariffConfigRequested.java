/*
 * Loads the configuration the user has requested and copies its id into an
 * EntityTariffConfigRequested. The price becomes a rate plan in two steps through inherited
 * helpers, first charges and then the plan, and the entity is published; a reply without a value
 * is reported as an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityTariffConfigRequested;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigRequested;

public class LoaderTariffConfigRequested extends LoaderTariffFundamental<EntityTariffConfigRequested> {

    @Override
    protected void load() {
        DataTariff.configRequested(disposer, result -> {
            // As in the other config loaders, only the presence of a value decides between data
            // and error.
            if (result.hasValue()) {
                DataEntityTariffConfigRequested configRequested = result.value;

                EntityTariffConfigRequested requested = new EntityTariffConfigRequested();
                requested.setRequestedConfigurationId(configRequested.getRequestedConfigurationId());
                requested.setRatePlan(prepareRatePlan(prepareCharges(configRequested.getPrice())));
                data(result, requested);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected String dataType() {
        return "tariff_config_requested";
    }
}
