/*
 * Builds a DataError for an external-service response from the transport error and HTTP status
 * alone; the parsed model is never read. A transport error takes precedence and yields an offline
 * or generic load-failure message, with no code or title. Otherwise, a failed response with a
 * status gets a title chosen by status and a message ending in that code.
 */
package ru.ralrovik.mlk.storage.data.validators;

import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.interfaces.IDataValidator;
import ru.ralrovik.mlk.network.externals.ExternalsConfig;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityExternalResponse;

public class DataValidatorExternal implements IDataValidator<DataEntityExternalResponse> {

    private static DataValidatorExternal instance;

    private DataValidatorExternal() {

    }

    static DataValidatorExternal getInstance() {
        if (instance == null) {
            instance = new DataValidatorExternal();
        }
        return instance;
    }

    @Override
    public DataError findError(DataResponse response, DataEntityExternalResponse model) {
        DataError error = null;
        String errorCode = null;
        String errorTitle = null;
        String errorMessage = null;

        if (response.hasError()) {
            Class<? extends Throwable> cause = response.getError().getClass();
            // Every transport error yields a message, so any response with an error is reported.
            errorMessage = ExternalsConfig.Errors.isOfflineError(cause) ? "Отсутствует интернет-соединение" : "Не удалось загрузить данные";
        } else if (!response.isSuccess() && response.hasStatus()) {
            errorCode = response.getStatus();
            errorTitle = "Неизвестная ошибка";
            if (errorCode.equals("500")) {
                errorTitle = "Внутренняя ошибка сервера";
            } else if (errorCode.equals("502")) {
                errorTitle = "Повторите попытку позже";
            }
            // Example: status 404 gets the generic title, then a period and "404" are appended.
            errorMessage = errorTitle + (errorTitle.endsWith(".") ? "" : ".") + " " + String.format("Код ошибки: %s", errorCode);

        }

        if (errorMessage != null) {
            // Code and cache flag are both passed as null, so the status appears only inside the
            // message text.
            error = new DataError<>(response, null, errorMessage, errorTitle, null);
        }

        return error;
    }
}
