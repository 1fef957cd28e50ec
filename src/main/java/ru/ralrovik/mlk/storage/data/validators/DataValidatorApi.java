/*
 * Turns an API DataResponse and its parsed DataEntityApiResponse into a DataError, or returns null
 * when nothing is wrong. The error code starts from the status of a failed response and is
 * replaced by any body code other than "0". Body validations win outright; otherwise the message
 * comes from the status, the body message or the transport error class. The update-required case
 * overrides that message, and the error carries the model's cache-usage flag.
 */
package ru.ralrovik.mlk.storage.data.validators;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.interfaces.IDataValidator;
import ru.ralrovik.mlk.network.api.ApiConfig;

public class DataValidatorApi implements IDataValidator<DataEntityApiResponse> {

    private static DataValidatorApi instance;

    private DataValidatorApi() {

    }

    static DataValidatorApi getInstance() {
        if (instance == null) {
            instance = new DataValidatorApi();
        }
        return instance;
    }

    @Override
    public DataError findError(DataResponse response, DataEntityApiResponse model) {
        DataError error = null;
        // Never assigned; it is passed only when there is no model.
        Boolean cacheUsageAllowed = null;
        String errorTitle = null;
        String errorMessage = null;

        // A successful response starts without a code, so a success whose body code is "0" has
        // none.
        String errorCode = (!response.isSuccess() && response.hasStatus()) ? response.getStatus() : null;

        if (model != null && model.hasErrorCode()) {
            if (!model.getErrorCode().equals("0")) {
                errorCode = model.getErrorCode();
            }
            if (model.hasValidations()) {
                // Validations produce an error even when the body code is "0", and this skips all
                // message handling below.
                error = new DataError<>(response, errorCode, model.getValidations(), model.isCacheUsageAllowed());
            }
        }

        if (error == null) {

            // Example: status 502 with a body message still gets the fixed 502 text, because the
            // body message is used only for other codes; a period is added if missing and "502" is
            // appended after it.
            if (errorCode != null) {
                errorMessage = "Неизвестная ошибка";
                if (errorCode.equals("500")) {
                    errorMessage = "Внутренняя ошибка сервера";
                } else if (errorCode.equals("502")) {
                    errorMessage = "Повторите попытку позже";
                } else if (model != null && model.hasErrorMessage()) {
                    errorMessage = model.getErrorMessage();
                }
                errorTitle = errorMessage;
                errorMessage += errorMessage.endsWith(".") ? "" : ".";
                errorMessage += " " + String.format("Код ошибки: %s", errorCode);
            } else if (response.hasError()) {
                errorMessage = "Неизвестная ошибка";
                Class<? extends Throwable> cause = response.getError().getClass();
                if (ApiConfig.Errors.isOfflineError(cause)) {
                    errorMessage = "Отсутствует интернет-соединение";
                } else if (cause.equals(ApiConfig.Errors.TIMEOUT)) {
                    errorMessage = "Не удалось загрузить данные";
                }
            }

            // Server requires an application update
            if ("426".equals(response.getStatus()) ||
                    (model != null && "a222".equals(model.getErrorCode()))
            ) {
                // This replaces any message set above, including one with the code appended, while
                // errorTitle keeps its earlier value.
                errorMessage = "Обновите приложение, чтобы всё работало хорошо";
                if (model != null && model.hasErrorMessage()) {
                    errorMessage = model.getErrorMessage();
                }
            }

            // With no code, no transport error and no update case, null is returned.
            if (errorMessage != null) {
                error = new DataError<>(response, errorCode, errorMessage, errorTitle, model != null ? model.isCacheUsageAllowed() : cacheUsageAllowed);
            }
        }

        return error;
    }
}
