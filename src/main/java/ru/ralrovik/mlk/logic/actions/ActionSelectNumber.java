/*
 * Calls DataSim.numberSet on an io thread and, on the main thread, copies the response into a
 * LoaderSimNumberAnySet.Result.
 */
package ru.ralrovik.mlk.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberAnySet;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumber;

/**
 * Sets the chosen number in the SIM order. The result always comes: success, or the order time
 * having run out, or neither, with the server's message.
 */
public class ActionSelectNumber extends Action<LoaderSimNumberAnySet.Result> {

    /**
     * Passed to the server as set; null if setSimNumber was not called.
     */
    private DataEntitySimNumber number;

    public ActionSelectNumber setSimNumber(DataEntitySimNumber number) {
        this.number = number;
        return this;
    }

    @Override
    protected void run(ITaskResult<LoaderSimNumberAnySet.Result> result) {
        addDisposable(Single.fromCallable(() -> DataSim.numberSet(number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(numberSet -> {
                    LoaderSimNumberAnySet.Result response = new LoaderSimNumberAnySet.Result();
                    response.isSuccess = numberSet.isSuccess();
                    // isTimeExpired is true only for this error code; a failure with any other
                    // code leaves both flags false, and only error describes it.
                    response.isTimeExpired = numberSet.isErrorCode("sim.order.timeExpired");
                    response.error = numberSet.getErrorMessage();
                    result.result(response);
                }, this::defaultObservableErrorHandler));
    }
}
