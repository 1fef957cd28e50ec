/*
 * Changes the tariff configuration by id synchronously through DataTariff.tariffConfigChange. When
 * the response has a value, it drops cached tariffs and wraps the value in
 * EntityTariffConfigChange. It then passes that entity through FormatterTariff.formatConfigChange
 * before returning it. Without a value it reports the error message instead.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.logic.formatters.FormatterTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;

public class ActionTariffConfigChange extends Action<EntityTariffConfigChange> {

    private String configurationId;
    private FormatterTariff formatter;

    /**
     * Created on first use and reused by later runs of the same instance.
     */
    private FormatterTariff formatter() {
        if (formatter == null) {
            formatter = new FormatterTariff();
        }
        return formatter;
    }

    public ActionTariffConfigChange setInfo(String tariffConfigurationId) {
        this.configurationId = tariffConfigurationId;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityTariffConfigChange> result) {
        DataResult<DataEntityTariffConfigChange> response = DataTariff.tariffConfigChange(configurationId);
        if (response.hasValue()) {
            // Cached tariffs are dropped only when a value came back, before the entity is built.
            DataTariff.tariffsRemoveFromCache();

            EntityTariffConfigChange configChange = new EntityTariffConfigChange(response.value);
            formatter().formatConfigChange(configChange);
            result.result(configChange);
        } else {
            // No result is delivered on this path.
            error(response.getErrorMessage());
        }
    }
}
