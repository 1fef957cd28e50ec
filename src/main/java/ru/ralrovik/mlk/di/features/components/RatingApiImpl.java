/*
 * Connects the rating feature API to app code. checkShow asks DataRating whether the rate form is
 * due and reports a single boolean, and show opens ModalRating, passing its feedback string on to
 * the caller's listener.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.storage.data.adapters.DataRating;
import ru.ralrovik.mlk.ui.modals.ModalRating;

public class RatingApiImpl implements RatingApi {

    @Inject
    public RatingApiImpl() {}

    @Override
    public void checkShow(TasksDisposer disposer, KitValueListener<Boolean> listener) {
        // Reports true only when the result has a value, the show-rate flag is present and that
        // flag is true; a missing value or an absent flag gives false.
        DataRating.checkShow(disposer, result -> listener.value(result.hasValue() &&
                result.value.hasShowRateForm() &&
                result.value.isShowRateForm()
        ));
    }

    @Override
    public void show(Activity activity, Group group, TrackerApi tracker, KitValueListener<String> urlListener) {
        new ModalRating(activity, group, tracker)
                .setFeedbackListener(urlListener::value)
                .show();
    }
}
