/*
 * Runs the blocking DataActivation.initIcc call on the io scheduler and hands a Result to the
 * caller on the main thread. The subscription is registered through addDisposable. Only a response
 * that is not a success fills the two messages and the anti-theft flag.
 */
package ru.ralrovik.mlk.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;

/**
 * Sends the scanned SIM card number (ICC) for activation. The result always comes: success, or
 * the server's message (and its raw text), flagged when the card is blocked against theft.
 */
public class ActionActivationSimBarcode extends Action<ActionActivationSimBarcode.Result> {

    /**
     * The card number as scanned, passed as is to initIcc.
     */
    private final String icc;

    public ActionActivationSimBarcode(String icc) {
        this.icc = icc;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        addDisposable(Single.fromCallable(() -> DataActivation.initIcc(icc))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Result sent = new Result();
                    sent.isSuccess = response.isSuccess();
                    if (!sent.isSuccess) {
                        sent.errorMessage = response.getErrorMessage();
                        sent.rawErrorMessage = response.getRawErrorMessage();
                        // equals is called on the constant, so a null error code gives false
                        // rather than throwing.
                        sent.isAntiTheftError = ApiConfig.Errors.ACTIVATION_ANTI_THEFT.equals(response.getErrorCode());
                    }
                    result.result(sent);
                }, throwable -> {
                    defaultObservableErrorHandler(throwable);
                    // After the default handler a blank Result still goes out: isSuccess false, no
                    // messages, not anti-theft.
                    result.result(new Result());
                }));
    }

    public static class Result {
        public boolean isSuccess;
        public boolean isAntiTheftError;
        public String errorMessage;
        public String rawErrorMessage;
    }
}
