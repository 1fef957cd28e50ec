/*
 * Sends a request to enable a set of tariff options through DataTariff and turns the reply into an
 * EntityTariffChangeOptionResult for the caller's listener. The ids are wrapped into change
 * parameters, the request runs under the caller's disposer, and the callback builds either a
 * success result with the enabled options or an error result carrying the message and code.
 */
package ru.quararo.tariffs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.tariffs.api.FeatureTariffsDataApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOptionResult;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeOptionResultImpl;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureTariffsDataApiImpl implements FeatureTariffsDataApi {

    private final DataTariff dataTariff;

    @Inject
    public FeatureTariffsDataApiImpl(DataTariff dataTariff) {
        this.dataTariff = dataTariff;
    }

    @Override
    public void changeTariffOptions(List<String> optionIdToEnable, TasksDisposer disposer, KitValueListener<EntityTariffChangeOptionResult> result) {
        DataEntityTariffCurrentChangeParameters params = new DataEntityTariffCurrentChangeParameters();
        List<DataEntityTariffCurrentChangeParameter> options = new ArrayList<>();
        // Each id becomes one parameter with operation type "ADD", in input order and with
        // duplicates kept. An empty id list sends an empty options list.
        for (String optionToEnable : optionIdToEnable) {
            DataEntityTariffCurrentChangeParameter param = new DataEntityTariffCurrentChangeParameter();
            param.setOptionId(optionToEnable);
            param.setOperationType("ADD");
            options.add(param);
        }
        params.setOptions(options);
        // The reply arrives asynchronously in this callback, and the disposer passed in is handed
        // on to DataTariff.
        dataTariff.tariffChangeOptions(params, disposer, data -> {
            EntityTariffChangeOptionResultImpl entityResult = new EntityTariffChangeOptionResultImpl();
            if (data.isSuccess()) {
                List<EntityTariffChangeOption> resultOptions = new ArrayList<>();
                // A successful reply with no value, or no enabled options, still reports success,
                // with an empty list.
                if (data.hasValue() && data.value.hasEnableOptions()) {
                    for (DataEntityTariffChangeOption dataOption : data.value.getEnableOptions()) {
                        resultOptions.add(new EntityTariffChangeOptionImpl(dataOption.getId(), dataOption.getLabels()));
                    }
                }
                entityResult.success(resultOptions);
            } else {
                // On failure the error message and code are passed on unchanged, and no options
                // are reported.
                entityResult.error(data.getErrorMessage(), data.getErrorCode());
            }
            // Both branches reach this line, so the listener gets exactly one result for each
            // reply this callback receives.
            result.value(entityResult);
        });
    }
}
