/*
 * Changes the tariff synchronously and reports through LoaderTariffChangeCheck.Result. In
 * counteroffer mode it only accepts the counteroffer. Otherwise it wraps any parameter ids as
 * options, calls DataTariff.tariffChange, and clears the injected widget tariff cache for the
 * current MSISDN. Both modes then reset tariff data and refresh remainders, whatever the outcome.
 * Codes "506" and "510" come back as a balance message inside the result. Other errors go through
 * error() and no result is delivered.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffChangeCheck;
import ru.ralrovik.mlk.storage.data.adapters.DataRemainders;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOptionId;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeParameters;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;

public class ActionTariffChange extends Action<LoaderTariffChangeCheck.Result> {

    private String tariffId;
    private String configurationId;
    private boolean isControffer;
    /**
     * May be null or empty, in which case no parameters object is sent.
     */
    private List<String> parameters;

    private final WidgetTariffRepository widgetTariffRepository;

    @Inject
    public ActionTariffChange(WidgetTariffRepository widgetTariffRepository) {
        this.widgetTariffRepository = widgetTariffRepository;
    }

    public ActionTariffChange setInfo(String tariffId, String tariffConfigurationId, boolean isControffer) {
        this.tariffId = tariffId;
        this.configurationId = tariffConfigurationId;
        this.isControffer = isControffer;
        return this;
    }

    public ActionTariffChange setParameters(List<String> parameters) {
        this.parameters = parameters;
        return this;
    }

    @Override
    protected void run(ITaskResult<LoaderTariffChangeCheck.Result> result) {

        LoaderTariffChangeCheck.Result tariffCheeckResult = new LoaderTariffChangeCheck.Result();

        String error = null;
        if (isControffer) {
            // Takes no ids, so tariffId, configurationId and parameters play no part in this mode.
            DataResult<DataEntityOperationResult> response = DataTariff.acceptControffer();
            tariffCheeckResult.success = response.isSuccess();

            if (response.hasError()) {
                error = response.getErrorMessage();
            }
        } else {

            DataEntityTariffChangeParameters tariffParameters = null;
            // A null or empty list leaves tariffParameters null. Otherwise each string becomes one
            // option id entry, in list order.
            if (!UtilCollections.isEmpty(parameters)) {
                tariffParameters = new DataEntityTariffChangeParameters();
                List<DataEntityTariffChangeOptionId> dataParams = new ArrayList<>();
                for (String param : parameters) {
                    DataEntityTariffChangeOptionId paramId = new DataEntityTariffChangeOptionId();
                    paramId.setOptionId(param);
                    dataParams.add(paramId);
                }
                tariffParameters.setParameters(dataParams);
            }
            DataResult<DataEntityTariffChange> response = DataTariff.tariffChange(tariffId, configurationId, tariffParameters);
            // Cleared right after the request, whether or not it succeeded.
            widgetTariffRepository.clearCache(new LoadDataRequest(ControllerProfile.getMsisdn(), false));

            tariffCheeckResult.success = response.isSuccess();
            tariffCheeckResult.tariffChange = new EntityTariffChange(response.value);

            // These two codes do not set error, so a result is still delivered with success as
            // reported and balanceErrorMsg filled.
            if (response.isErrorCode("506") || response.isErrorCode("510")) {
                tariffCheeckResult.balanceErrorMsg = response.getRawErrorMessage();
            } else if (response.hasError()) {
                error = response.getErrorMessage();
            }
        }

        // Runs on every path, before either the result or the error is reported.
        DataTariff.reset();
        DataRemainders.refresh();
        // A non-null error replaces the result entirely.
        if (error != null) {
            error(error);
        } else {
            result.result(tariffCheeckResult);
        }
    }
}
