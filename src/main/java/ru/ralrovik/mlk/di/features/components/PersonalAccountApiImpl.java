/*
 * Drives the personal-account activation flow for PersonalAccountApi callers. Either init method
 * creates a FeaturePersonalAccountWithOption and sets it up for a service or a service offer; the
 * first call wins and later ones return at once. Methods that act on the feature need that init
 * first, while isActivationRequired answers false before it. Status checks run separately through
 * the injected B2B profile loader, and the activation refresher is only obtained from its Lazy
 * when a refresh is requested.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.logic.entities.EntityPersonalAccountInfoImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.ui.features.FeaturePersonalAccountWithOption;

public class PersonalAccountApiImpl implements PersonalAccountApi {

    /**
     * Created by the first init call and kept for the instance's lifetime; a second init cannot
     * swap it for another activity, group or set of listeners.
     */
    private FeaturePersonalAccountWithOption featurePersonalAccount;

    private final LoaderSegmentProfileB2b loaderSegmentProfileB2b;
    /**
     * Held as a Lazy, so the refresher is only obtained when personalAccountRefresh runs.
     */
    private final Lazy<ActionPersonalAccountActivationRefresher> actionPersonalAccountRefresher;

    @Inject
    public PersonalAccountApiImpl(LoaderSegmentProfileB2b loaderSegmentProfileB2b, Lazy<ActionPersonalAccountActivationRefresher> actionPersonalAccountRefresher) {
        this.loaderSegmentProfileB2b = loaderSegmentProfileB2b;
        this.actionPersonalAccountRefresher = actionPersonalAccountRefresher;
    }

    private void initFeaturePersAccWithOption(Activity activity, Group group, TrackerApi trackerApi, IClickListener clickFillProfileListener, IValueListener<String> activationListener) {
        featurePersonalAccount = new FeaturePersonalAccountWithOption(activity, group, trackerApi, clickFillProfileListener, activationListener);
        // Setup shared by both init paths, applied before the path-specific call that each caller
        // makes next.
        featurePersonalAccount
                .popupOnReturn()
                .setButtonConnect();
    }

    @Override
    public void activate(IActivationCallback callback) {
        featurePersonalAccount.activate(callback);
    }

    @Override
    public void initFeaturePersAccForService(Activity activity, Group group, TrackerApi trackerApi, IClickListener fillProfileClick, IValueListener<String> activationFailedListener) {
        // This guard makes init run once: if either init has already run, this one does not switch
        // the feature to service mode.
        if (featurePersonalAccount != null) return;
        initFeaturePersAccWithOption(activity, group, trackerApi, fillProfileClick, activationFailedListener);
        featurePersonalAccount.forService();
    }

    @Override
    public void initFeaturePersAccForServiceOffer(Activity activity, Group group, TrackerApi trackerApi, IClickListener fillProfileClick, IValueListener<String> activationFailedListener) {
        // Same guard as the service path, so a feature already set up for service keeps that setup
        // and never gets handleDigitalStatus.
        if (featurePersonalAccount != null) return;
        initFeaturePersAccWithOption(activity, group, trackerApi, fillProfileClick, activationFailedListener);
        featurePersonalAccount.handleDigitalStatus();
    }

    @Override
    public boolean isActivationRequired() {
        // The null check lets callers ask before init, in which case the answer is false.
        return featurePersonalAccount != null && featurePersonalAccount.isActivationRequired();
    }

    @Override
    public void onResult() {
        featurePersonalAccount.onResult();
    }

    @Override
    public void onResult(boolean isSuccess, boolean delay, IEventListener resultListener, boolean animateSuccess) {

        // Result status code passed to the feature
        int status;

        // isSuccess decides first: a failure gives 3 whatever animateSuccess says. A success gives
        // 5 when animateSuccess is true and 2 when it is false; for example, (true, delay,
        // listener, false) passes 2.
        if (!isSuccess) {
            status = 3;
        } else if (animateSuccess) {
            status = 5;
        } else {
            status = 2;
        }

        featurePersonalAccount.onResult(status, delay, resultListener);
    }

    @Override
    public void personalAccountCheckStatus(TasksDisposer tasksDisposer, KitValueListener<PersonalAccountInfo> result) {
        // A null profile from the loader yields all four flags false, so the listener still
        // receives a built entity rather than null.
        loaderSegmentProfileB2b.start(tasksDisposer,
                b2bProfile -> result.value(EntityPersonalAccountInfoImpl.Builder.anEntityPersonalAccountInfoImpl()
                        .isPersAccNotActivated(b2bProfile != null && b2bProfile.isPersAccNotActivated())
                        .isPersAccActivated(b2bProfile != null && b2bProfile.isPersAccActivated())
                        .isPersAccActivating(b2bProfile != null && b2bProfile.isPersAccActivating())
                        .isPersDataFilled(b2bProfile != null && b2bProfile.isPersDataFilled())
                        .build()
                )
        );
    }

    @Override
    public void personalAccountError(String error) {
        featurePersonalAccount.personalAccountError(error);
    }

    @Override
    public void personalAccountRefresh() {
         // Marks the account as activated on the refresher and executes it; the refresher is taken
         // from the Lazy at this point.
         actionPersonalAccountRefresher.get().setIsActivated(true).execute();
    }

    @Override
    public void setStatusInProgress() {
        featurePersonalAccount.setOptionStatus(1);
    }

    @Override
    public void setStatusSuccess() {
        featurePersonalAccount.setOptionStatus(2);
    }

    @Override
    public void showPopupAccountWithOption() {
        featurePersonalAccount.showPopupAccountWithOption();
    }
}
