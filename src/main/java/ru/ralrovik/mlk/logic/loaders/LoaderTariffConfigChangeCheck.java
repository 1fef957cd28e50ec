/*
 * Fetches the configuration change check for the inherited configId and wraps the value in an
 * EntityTariffConfigChange. The inherited formatter formats that entity in place before it is
 * published; a reply without a value is reported as an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;

public class LoaderTariffConfigChangeCheck extends LoaderTariffFundamental<EntityTariffConfigChange> {

    @Override
    protected void load() {

        DataTariff.configChangeCheck(configId, disposer, result -> {

            // Only the presence of a value is checked, not the success flag.
            if (result.hasValue()) {
                EntityTariffConfigChange tariffConfigChange = new EntityTariffConfigChange(result.value);
                formatter().formatConfigChange(tariffConfigChange);
                data(result, tariffConfigChange);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected String dataType() {
        return "tariff_config_change_check";
    }
}
