/*
 * Activates a service offer. setOffer, and setSubscription when needed, store the data;
 * startActivation then either checks the personal account for B2B profiles or calls activateOffer
 * directly. activateOffer branches on the offer type. URL offers fire an activation request
 * without waiting for it and open the URL. VASP offers with a subscription may pass a ZKZ
 * requirements step first. Billing offers go straight to activateSubscription. Its result runs
 * through processResult, which hands over to the personal-account API while an account activation
 * is pending. Every step reports progress through ActivationListener.
 */
package ru.quararo.services.ui.features;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationComponent;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceSubscriptionActivate;
import ru.quararo.services.logic.entities.EntityServiceOfferDetail;
import ru.quararo.services.logic.entities.EntityServiceOfferSubscription;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;

public class FeatureServiceOfferActivation extends BaseFeature {

    @Inject
    protected PersonalAccountApi personalAccountApi;
    @Inject
    protected Provider<ActionServiceSubscriptionActivate> actionActivate;
    @Inject
    protected ZkzApi zkzApi;
    @Inject
    protected FeatureProfileDataApi profileDataApi;

    /**
     * Receives every progress, URL, success and balance-error callback; all code paths here assume
     * it is non-null.
     */
    private ActivationListener listener;
    private FeatureTrackerDataApi tracker;
    private FeatureServiceOfferActivationDependencyProvider provider;

    private EntityServiceOfferDetail offer;
    private EntityServiceOfferSubscription subscription;

    /**
     * Created lazily by the first showZkzPopup call and kept for this feature's life, so later
     * calls reuse both objects.
     */
    private IFinishListener zkzRequirementsListener;
    private FeatureRequirements featureZkzRequirements;

    public FeatureServiceOfferActivation(Activity activity, Group group, FeatureTrackerDataApi tracker, ActivationListener listener, FeatureServiceOfferActivationDependencyProvider provider) {
        super(activity, group);

        this.tracker = tracker;
        this.listener = listener;
        this.provider = provider;

        FeatureServiceOfferActivationComponent.create(provider).inject(this);
    }

    /**
     * accountUpdated is true only when called from a successful personal-account check, and it is
     * passed through to onSuccess.
     */
    private void activateOffer(boolean accountUpdated) {
        listener.onProgressProceeded();

        if (offer.isTypeUrl()) {
            // execute is called without a callback, so the request is not awaited: conversion,
            // progress end and URL opening happen at once, whatever the request's outcome.
            createActivationAction(offer.getId()).execute();

            trackConversion(offer.getId(), offer.getTitle(), R.string.services_tracker_conversion_type_digitalshelf_offer, R.string.components_tracker_conversion_action_enable);
            listener.onProgressFinished();
            listener.onOpenUrl(offer.getServiceUrl());

            // While an account activation is pending, a URL offer marks it successful right away.
            if (personalAccountApi.isActivationRequired()) {
                personalAccountApi.setStatusSuccess();
            }
        } else if (offer.isTypeVasp() && subscription != null) {
            if (!showZkzPopup(accountUpdated)) activateVaspSubscription(accountUpdated);
        } else if (offer.isTypeBilling()) {
            activateSubscription(offer.getId(), offer.getTitle(), null, null, accountUpdated, false);
        }
    }

    /**
     * success is a non-null result without a balance shortfall; processing is success or a null
     * result. Trace: null gives false/true, shortfall gives false/false, and anything else gives
     * true/true.
     */
    private void activateSubscription(String serviceId, String serviceName, String changeRatePrice, String changeRateUnit, boolean personalAccountUpdated, boolean isZkz) {
        ActionServiceSubscriptionActivate action = createActivationAction(serviceId);

        action.execute(getDisposer(), result -> {
            boolean success = result != null && !result.isInsufficientBalance;
            boolean processing = success || result == null;

            listener.onProgressFinished();
            // Branch handling is wrapped in a callback so processResult can let the
            // personal-account API decide whether it runs.
            processResult(success, processing, () -> {

                if (result == null) {
                    toastNoEmpty(action.getError(), getResString(R.string.components_error_operation));
                } else if (result.isInsufficientBalance) {
                    listener.onBalanceError(changeRatePrice, changeRateUnit);
                } else {
                    trackConversion(serviceId, serviceName, R.string.services_tracker_conversion_type_digitalshelf_offer, R.string.components_tracker_conversion_action_enable);
                    listener.onSuccess(result.data, serviceId, serviceName, isZkz, personalAccountUpdated);
                    // registerZkz uses the same slave check as showZkzPopup, so registration only
                    // happens for profiles that could have met the requirements step.
                    if (isZkz && !profileDataApi.isActiveSlave()) zkzApi.registerZkz();
                }
            });
        });
    }

    private void activateVaspSubscription(boolean personalAccountUpdated) {
        activateSubscription(subscription.getId(), subscription.getName(), subscription.getTurnOnChangeRate(), subscription.getFees(), personalAccountUpdated, subscription.isZkz());
    }

    /**
     * The personal-account feature is initialised before activate is called, with fill-data and
     * URL callbacks that lead back to the listener.
     */
    private void checkPersonalAccount() {
        personalAccountApi.initFeaturePersAccForServiceOffer(activity, getGroup(), tracker, listener::onFillData, listener::onOpenUrl);
        personalAccountApi.activate(new PersonalAccountApi.IActivationCallback() {

            @Override
            public void error(String title) {
                listener.onProgressFinished();
            }

            @Override
            public void popup() {
                listener.onProgressInterrupted();
            }

            @Override
            public void resultError() {
                listener.onProgressFinished();
            }

            @Override
            public void resultProcessing() {
                trackPersonalAccountConversion();
                listener.onDataMightChange();
            }

            @Override
            public void resultSuccess(Boolean connected, boolean isCurrentService, boolean needRequest) {
                // The account conversion is tracked only when the result is not for the current
                // service.
                if (!isCurrentService) {
                    trackPersonalAccountConversion();
                }
                listener.onDataMightChange();

                // Only a connected value of true continues to activateOffer(true), after marking a
                // pending activation as in progress; null or false ends progress.
                if (connected != null && connected) {
                    if (personalAccountApi.isActivationRequired()) {
                        personalAccountApi.setStatusInProgress();
                    }
                    activateOffer(true);
                } else {
                    listener.onProgressFinished();
                }
            }
        });
    }

    /**
     * offer must already be set: job, price and offer type always come from it, even when
     * serviceId comes from the subscription.
     */
    private ActionServiceSubscriptionActivate createActivationAction(String serviceId) {
        return actionActivate.get()
                .setServiceId(serviceId)
                .setJobId(offer.getJobId())
                .setPriceId(offer.getPriceId())
                .setOfferType(offer.getOfferType());
    }

    /**
     * The listener parameter here is an IEventListener and shadows the feature's
     * ActivationListener field.
     */
    private void processResult(boolean success, boolean processing, IEventListener listener) {
        if (personalAccountApi.isActivationRequired()) {
            personalAccountApi.onResult(success, processing, listener, false);
        } else if (listener != null) {
            listener.event();
        }
    }

    /**
     * Returns true only for a ZKZ subscription on a profile that is not an active slave and whose
     * requirements are unmet. In that case progress is interrupted and either the ZKZ popup shows
     * or requirements are requested directly.
     */
    private boolean showZkzPopup(boolean personalAccountUpdated) {
        if (subscription.isZkz() && !profileDataApi.isActiveSlave()) {
            if (zkzRequirementsListener == null) {
                zkzRequirementsListener = () -> {
                    listener.onProgressProceeded();
                    activateVaspSubscription(personalAccountUpdated);
                };
            }
            if (featureZkzRequirements == null) {
                featureZkzRequirements = new FeatureServicesRequirements(activity, getGroup(), provider.requirementsServicesProvider())
                        .setSchemes("ZKZ")
                        .setListener(zkzRequirementsListener);
            }
            // Both finish callbacks go to zkzRequirementsListener.finish, and the met flag is
            // ignored, so any completion of the popup resumes the VASP activation.
            zkzApi.initZkzRequirementsPopup(activity, getGroup(), tracker, featureZkzRequirements, zkzRequirementsListener::finish, met -> zkzRequirementsListener.finish(), true);
            if (!featureZkzRequirements.meetsAllRequirements()) {
                listener.onProgressInterrupted();
                // Requirements are requested directly only when the ZKZ API declines to show its
                // own popup.
                if (!zkzApi.showZkzRequirementsPopupIfNeeded()) featureZkzRequirements.requestRequirements();
                return true;
            }
        }
        return false;
    }

    private void trackConversion(String id, String name, int type, int action) {
        tracker.trackConversion(id, name, getResString(type), getResString(action));
    }

    private void trackPersonalAccountConversion() {
        trackConversion(
                getResString(R.string.services_tracker_conversion_id_pers_acc_activation_offer),
                getResString(R.string.services_tracker_conversion_name_pers_acc_activation_offer),
                R.string.services_tracker_conversion_type_pers_acc_activation,
                R.string.services_tracker_conversion_action_pers_acc_activation);
    }

    /**
     * Must be called before startActivation, because activateOffer and createActivationAction
     * dereference offer without a null check.
     */
    public FeatureServiceOfferActivation setOffer(EntityServiceOfferDetail offer) {
        this.offer = offer;

        return this;
    }

    public FeatureServiceOfferActivation setSubscription(EntityServiceOfferSubscription subscription) {
        this.subscription = subscription;

        return this;
    }

    /**
     * B2B profiles must pass the personal-account check before activateOffer runs; all other
     * profiles activate at once with accountUpdated false.
     */
    public void startActivation() {
        if (profileDataApi.isSegmentB2b()) {
            checkPersonalAccount();
        } else {
            activateOffer(false);
        }
    }

    public interface ActivationListener {

        void onFillData();
        void onOpenUrl(String url);
        void onProgressProceeded();
        void onProgressInterrupted();
        /**
         * Unless overridden, finishing progress is treated the same as interrupting it.
         */
        default void onProgressFinished() { onProgressInterrupted(); }
        void onDataMightChange();
        void onSuccess(DataEntityServiceOfferAcceptResult entity, String serviceId, String serviceName, boolean isZkz, boolean personalAccountUpdated);
        void onBalanceError(String changeRatePrice, String changeRateUnit);
    }
}
