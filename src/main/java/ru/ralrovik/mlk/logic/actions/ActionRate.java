/*
 * Builds a DataEntityRating from the platform constant and the rating, sends it through
 * DataRating.rate on an io thread and handles the answer on the main thread. Only a successful
 * answer reaches the result.
 */
package ru.ralrovik.mlk.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataRating;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRating;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRatingResult;

/**
 * Sends the app rating the user gave (or "noRate" when the rating was closed without one) with
 * the platform, and hands on the server's answer (where to rate in the marketplace).
 */
public class ActionRate extends Action<DataEntityRatingResult> {

    /**
     * Used as sent when setRating is never called.
     */
    private String rating = ApiConfig.Values.RATING_NONE;

    public ActionRate setRating(String rating) {
        this.rating = rating;
        return this;
    }

    @Override
    protected void run(ITaskResult<DataEntityRatingResult> result) {
        DataEntityRating entity = new DataEntityRating();
        entity.setOperationSystemType(ApiConfig.Values.PLATFORM);
        entity.setRateValue(rating);

        addDisposable(Single.fromCallable(() -> DataRating.rate(entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // A success without a value still delivers a new, empty
                        // DataEntityRatingResult, so the result never receives null here.
                        result.result(response.hasValue() ? response.value : new DataEntityRatingResult());
                    } else {
                        // Server failures go to error with the server's message and code, and
                        // thrown exceptions go to the default handler; neither path calls the
                        // result.
                        error(response.getErrorMessage(), response.getErrorCode());
                    }
                }, this::defaultObservableErrorHandler));
    }
}
