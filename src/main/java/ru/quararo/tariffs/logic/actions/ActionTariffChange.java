/*
 * Runs a tariff change request and reports its outcome as a Result. Callers set it up through
 * setInfo, and optionally setParameters and setDisableOptions, before it runs. run then either
 * accepts the controffer or sends a tariff change carrying the chosen parameters and the options
 * to delete, and it turns certain error codes into messages inside the Result. Afterwards it
 * resets the tariff data, refreshes remainders, and delivers either the Result or an error.
 */
package ru.quararo.tariffs.logic.actions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffApiConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOptionId;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;

public class ActionTariffChange extends Action<ActionTariffChange.Result> {

    /**
     * success mirrors the data call. The two message fields are filled only for the specific error
     * codes handled in run, and tariffChange is set only on the ordinary change path.
     */
    public static class Result {
        public boolean success;
        public String additionalDevicesErrorMsg;
        public String balanceErrorMsg;
        public EntityTariffChange tariffChange;
    }

    private final WidgetTariffApi widgetTariffApi;
    private final DataTariff dataTariff;
    private final FeatureRemaindersDataApi remaindersApi;
    private final FeatureProfileDataApi profileDataApi;
    /**
     * These fields are set through the setters and read in run; a reused action keeps earlier
     * values unless they are set again.
     */
    private String tariffId;
    private String configurationId;
    private List<EntityTariffChangeParam> options;
    private List<String> parameters;
    private boolean isControffer;

    @Inject
    public ActionTariffChange(WidgetTariffApi widgetTariffApi, DataTariff dataTariff, FeatureRemaindersDataApi remaindersApi, FeatureProfileDataApi profileDataApi) {
        this.widgetTariffApi = widgetTariffApi;
        this.dataTariff = dataTariff;
        this.remaindersApi = remaindersApi;
        this.profileDataApi = profileDataApi;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        Result screenResult = new Result();
        String error = null;

        // When isControffer is true, tariffId, configurationId and both option lists are ignored.
        if (isControffer) {
            DataResult<DataEntityOperationResult> dataResult = dataTariff.acceptControffer();
            screenResult.success = dataResult.isSuccess();

            // An error code recognised by TariffApiConfig goes into additionalDevicesErrorMsg and
            // is still delivered as a Result; any other error becomes the action error.
            if (TariffApiConfig.isTariffChangeError(dataResult.getErrorCode())) {
                screenResult.additionalDevicesErrorMsg = dataResult.getRawErrorMessage();
            } else if (dataResult.hasError()) {
                error = dataResult.getErrorMessage();
            }
        } else {
            DataEntityTariffChangeParameters tariffChangeParameters = getTariffChangeParameters();
            DataResult<DataEntityTariffChange> dataResult = dataTariff.tariffChange(tariffId, configurationId, tariffChangeParameters);
            // The widget cache for the current number is cleared whether or not the change
            // succeeded, so the widget reloads after any attempt.
            widgetTariffApi.clearCache(profileDataApi.getMsisdn());

            screenResult.success = dataResult.isSuccess();
            // dataResult.value is wrapped even when the call failed, so EntityTariffChange gets
            // whatever the data layer returned.
            screenResult.tariffChange = new EntityTariffChange(dataResult.value);

            // Insufficient balance codes are shown as a message instead of an error
            if (dataResult.isErrorCode("506")
                    || dataResult.isErrorCode("510")) {
                screenResult.balanceErrorMsg = dataResult.getRawErrorMessage();
            } else if (dataResult.hasError()) {
                error = dataResult.getErrorMessage();
            }
        }

        // Reset and refresh run on both paths, and on error too, before the outcome is delivered,
        // so cached tariff and remainders data are reloaded after every attempt.
        dataTariff.reset();
        remaindersApi.refresh();

        // Only one of error and result is called; a general data error discards the Result
        // entirely.
        if (error != null) {
            error(error);
        } else {
            result.result(screenResult);
        }
    }

    /**
     * Options passed here are sent as DELETE actions; null or empty sends an empty list.
     */
    public ActionTariffChange setDisableOptions(List<EntityTariffChangeParam> options) {
        this.options = options;
        return this;
    }

    public ActionTariffChange setInfo(String tariffId, String configurationId, boolean isControffer) {
        this.tariffId = tariffId;
        this.configurationId = configurationId;
        this.isControffer = isControffer;
        return this;
    }

    public ActionTariffChange setParameters(List<String> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Example: two options with ids a and b give two entries, each with operation type DELETE. A
     * null or empty list yields an empty list, not null, unlike getParameters.
     */
    private List<DataEntityTariffCurrentChangeParameter> getConfirmedActions() {
        List<DataEntityTariffCurrentChangeParameter> confirmedActions = new ArrayList<>();

        if (UtilCollections.isEmpty(options)) {
            return confirmedActions;
        } else {
            for (EntityTariffChangeParam tariffParamForChange : options) {
                DataEntityTariffCurrentChangeParameter action = new DataEntityTariffCurrentChangeParameter();
                action.setOptionId(tariffParamForChange.getId());
                action.setOperationType("DELETE");
                confirmedActions.add(action);
            }
        }

        return confirmedActions;
    }

    private List<DataEntityTariffChangeOptionId> getParameters() {
        List<DataEntityTariffChangeOptionId> paramOptions;

        // Null or empty parameters become null, so the request carries no parameters value instead
        // of an empty list.
        if (UtilCollections.isEmpty(parameters)) {
            paramOptions = null;
        } else {
            paramOptions = new ArrayList<>();

            for (String paramCode : parameters) {
                DataEntityTariffChangeOptionId param = new DataEntityTariffChangeOptionId();
                param.setOptionId(paramCode);
                paramOptions.add(param);
            }
        }

        return paramOptions;
    }

    /**
     * Example: parameters [x] and no options give one option id x and an empty confirmed actions
     * list.
     */
    private DataEntityTariffChangeParameters getTariffChangeParameters() {
        DataEntityTariffChangeParameters tariffChangeParameters = new DataEntityTariffChangeParameters();
        tariffChangeParameters.setParameters(getParameters());
        tariffChangeParameters.setConfirmedActions(getConfirmedActions());

        return tariffChangeParameters;
    }
}
