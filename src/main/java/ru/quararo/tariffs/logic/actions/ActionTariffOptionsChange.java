/*
 * Submits a batch of tariff option changes and reports success as true. run turns each (option id,
 * operation type) pair given through setOptions into a change parameter. It sends the list through
 * DataTariff.tariffChangeOptions with the action's disposer. On success it clears the tariff
 * widget cache for the current profile's msisdn before answering. On failure it passes the
 * request's error message and code to error. setOptions has to be called before execution, because
 * run iterates the list without a null check.
 */
package ru.quararo.tariffs.logic.actions;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionTariffOptionsChange extends Action<Boolean> {

    private List<Pair<String, String>> options;     // <option id, operation type>

    private final WidgetTariffApi widgetTariffApi;
    private final DataTariff dataTariff;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public ActionTariffOptionsChange(WidgetTariffApi widgetTariffApi, DataTariff dataTariff, FeatureProfileDataApi profileDataApi) {
        this.widgetTariffApi = widgetTariffApi;
        this.dataTariff = dataTariff;
        this.profileDataApi = profileDataApi;
    }

    public ActionTariffOptionsChange setOptions(List<Pair<String, String>> options) {
        this.options = options;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        DataEntityTariffCurrentChangeParameters parameters = new DataEntityTariffCurrentChangeParameters();

        List<DataEntityTariffCurrentChangeParameter> parametersList = new ArrayList<>();
        // Pair.first becomes the option id and Pair.second the operation type, and the list order
        // is kept in the request.
        for (Pair<String, String> option : options) {

            DataEntityTariffCurrentChangeParameter parameter = new DataEntityTariffCurrentChangeParameter();
            parameter.setOptionId(option.first);
            parameter.setOperationType(option.second);

            parametersList.add(parameter);
        }
        parameters.setOptions(parametersList);

        dataTariff.tariffChangeOptions(parameters, disposer, resultRequestCurrentTariffChange -> {
            if (resultRequestCurrentTariffChange.isSuccess()) {
                // The cache is cleared before true is delivered, so the clear has already happened
                // by the time the caller reacts to success.
                widgetTariffApi.clearCache(profileDataApi.getMsisdn());
                result.result(true);
            } else {
                // On failure the result callback is not called; the outcome goes only through
                // error, with the server's message and code.
                error(resultRequestCurrentTariffChange.getErrorMessage(), resultRequestCurrentTariffChange.getErrorCode());
            }
        });
    }
}
