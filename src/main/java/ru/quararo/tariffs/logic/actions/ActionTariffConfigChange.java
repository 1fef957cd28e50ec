/*
 * Requests a tariff configuration change for the configurationId given to setInfo, which must be
 * called before the action runs. When the data call returns a value, it drops cached tariffs,
 * wraps the data in EntityTariffConfigChange, passes it through FormatterTariff.formatConfigChange
 * and delivers it. With no value it reports the data layer's error message.
 */
package ru.quararo.tariffs.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigChange;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;

public class ActionTariffConfigChange extends Action<EntityTariffConfigChange> {

    private final DataTariff dataTariff;
    private final FormatterTariff formatter;
    private String configurationId;

    @Inject
    public ActionTariffConfigChange(DataTariff dataTariff, ApiConfigProvider apiConfigProvider) {
        this.dataTariff = dataTariff;
        // The formatter is built here from the ApiConfigProvider rather than injected, so each
        // action owns its own formatter.
        this.formatter = new FormatterTariff(apiConfigProvider);
    }

    @Override
    protected void run(ITaskResult<EntityTariffConfigChange> result) {
        DataResult<DataEntityTariffConfigChange> dataResult = dataTariff.tariffConfigChange(configurationId);

        // Success is judged by whether a value is present, not by isSuccess.
        if (dataResult.hasValue()) {
            dataTariff.tariffsRemoveFromCache();
            EntityTariffConfigChange config = new EntityTariffConfigChange(dataResult.value);
            formatter.formatConfigChange(config);
            result.result(config);
        } else {
            error(dataResult.getErrorMessage());
        }
    }

    public ActionTariffConfigChange setInfo(String configurationId) {
        this.configurationId = configurationId;
        return this;
    }
}
