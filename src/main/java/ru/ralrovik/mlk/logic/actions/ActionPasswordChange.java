/*
 * Runs DataSettings.passwordChange on an io thread and receives its answer on the Android main
 * thread. The static result method turns the DataResult into a Result, and addDisposable registers
 * the subscription with the base action.
 */
package ru.ralrovik.mlk.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataSettings;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;

/**
 * Changes the account password. The result always comes: success, or the server's message and
 * whether it is about the current password (an invalid current password, "k14") rather than
 * the new one.
 */
public class ActionPasswordChange extends Action<ActionPasswordChange.Result> {

    private final String currentPassword;
    private final String newPassword;

    public ActionPasswordChange(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        addDisposable(Single.fromCallable(() -> DataSettings.passwordChange(currentPassword, newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> result.result(result(response)), throwable -> {
                    // After the default handler runs, the caller still gets a Result with every
                    // field at its default: isSuccess and isCurrentPassError false, errorMessage
                    // null.
                    defaultObservableErrorHandler(throwable);
                    result.result(new Result());
                }));
    }

    private static Result result(DataResult<DataEntityOperationResult> response) {
        Result result = new Result();
        result.isSuccess = response.isSuccess();
        // The error fields are filled only on failure, so on success errorMessage stays null and
        // isCurrentPassError false whatever the response carries.
        if (!result.isSuccess) {
            result.errorMessage = response.getErrorMessage();
            result.isCurrentPassError = response.isErrorCode(ApiConfig.Errors.PASSWORD_INVALID_CURRENT);
        }
        return result;
    }

    /**
     * Plain mutable holder read by the caller; a new one is made for every answer.
     */
    public static class Result {
        public boolean isSuccess;
        public boolean isCurrentPassError;
        public String errorMessage;
    }
}
