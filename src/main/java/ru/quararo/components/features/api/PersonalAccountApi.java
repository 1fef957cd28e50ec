/*
 * Personal account operations: activation with a callback, two init variants with identical
 * parameters, status checks and status setters. Results come through callbacks:
 * IActivationCallback for activate, KitValueListener for the status check, and IEventListener for
 * the four-argument onResult.
 */
package ru.quararo.components.features.api;

import android.app.Activity;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface PersonalAccountApi {

    void activate(IActivationCallback callback);

    void initFeaturePersAccForService(Activity activity, Group group, TrackerApi trackerApi, IClickListener fillProfileClick, IValueListener<String> activationFailedListener);

    void initFeaturePersAccForServiceOffer(Activity activity, Group group, TrackerApi trackerApi, IClickListener fillProfileClick, IValueListener<String> activationFailedListener);

    boolean isActivationRequired();

    void onResult();

    /**
     * Adds success, delay and animation flags and a result listener to the no-argument form.
     */
    void onResult(boolean isSuccess, boolean delay, IEventListener resultListener, boolean animateSuccess);

    void personalAccountCheckStatus(TasksDisposer tasksDisposer, KitValueListener<PersonalAccountInfo> result);

    void personalAccountError(String error);

    void personalAccountRefresh();

    void setStatusInProgress();

    void setStatusSuccess();

    void showPopupAccountWithOption();

    interface IActivationCallback {

        void error(String error);

        void popup();

        void resultError();

        void resultProcessing();

        /**
         * result is a boxed Boolean, so it can be null; first and second are plain flags.
         */
        void resultSuccess(Boolean result, boolean first, boolean second);
    }

    /**
     * Four separate booleans; nothing in the interface makes activated, activating and not
     * activated exclusive.
     */
    interface PersonalAccountInfo {

        boolean isPersAccActivated();

        boolean isPersAccActivating();

        boolean isPersAccNotActivated();

        boolean isPersDataFilled();
    }
}
