/*
 * Sends a tariff option change request built from (option id, operation type) pairs and reports
 * the outcome as a Result. setOptions must be called before the action runs, because run iterates
 * the list without a null check. The request goes through DataTariff.tariffChangeOptions with the
 * inherited disposer, and the callback fires inside the response lambda. On success the widget
 * tariff cache for the current profile msisdn is cleared; on failure the error fields are filled
 * in instead.
 */
package ru.ralrovik.mlk.logic.actions;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;

public class ActionTariffOptionsChange extends Action<ActionTariffOptionsChange.Result> {

    private final WidgetTariffRepository widgetTariffRepository;
    /**
     * Each pair holds the option id first and the operation type second; an empty list still sends
     * a request with no options.
     */
    private List<Pair<String, String>> options;

    @Inject
    public ActionTariffOptionsChange(
            WidgetTariffRepository widgetTariffRepository
    ) {
        this.widgetTariffRepository = widgetTariffRepository;
    }

    public ActionTariffOptionsChange setOptions(List<Pair<String, String>> options) {
        this.options = options;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        Result actionResult = new Result();
        DataEntityTariffCurrentChangeParameters params = new DataEntityTariffCurrentChangeParameters();
        List<DataEntityTariffCurrentChangeParameter> changeParameters = new ArrayList<>();
        for (Pair<String, String> pair : options) {
            DataEntityTariffCurrentChangeParameter param = new DataEntityTariffCurrentChangeParameter();
            param.setOptionId(pair.first);
            param.setOperationType(pair.second);
            changeParameters.add(param);
        }
        params.setOptions(changeParameters);
        DataTariff.tariffChangeOptions(params, disposer, response -> {
            if (response.isSuccess()) {
                // Clearing happens before the result is delivered, so anything that reloads the
                // widget tariff after the callback cannot read the old cached data.
                widgetTariffRepository.clearCache(new LoadDataRequest(ControllerProfile.getMsisdn(), false));
                actionResult.isSuccess = true;
            } else {
                // The error code check sets this flag; isSuccess stays false on every failure
                // path.
                actionResult.isMegapowerLimitError = response.isErrorCode("o194");

                actionResult.errorMessage = response.getErrorMessage();
            }
            result.result(actionResult);
        });
    }

    /**
     * A non-static inner class, so each instance is tied to the action that created it; fields
     * default to false and null, and errorMessage stays null on success.
     */
    public class Result {

        public boolean isSuccess;
        public String errorMessage;
        public boolean isMegapowerLimitError;
    }
}
