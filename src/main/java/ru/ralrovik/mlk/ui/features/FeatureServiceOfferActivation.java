/*
 * Drives activation of a service offer. Callers set the offer, and for Vasp offers a subscription,
 * before startActivation, since activateOffer reads the offer without a null check. B2b profiles
 * first go through the personal account feature, whose callback decides whether to continue; other
 * profiles activate at once. The offer type picks the route: a URL offer fires the action and
 * opens the link, a Vasp offer may first collect Zkz requirements, and a billing offer runs the
 * subscription action. When the personal account required activation, results pass through it
 * before they reach the listener.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.actions.ActionServiceSubscriptionActivate;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityServiceOfferDetail;
import ru.ralrovik.mlk.logic.entities.EntityServiceOfferSubscription;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.modals.ModalZkzRequirements;

public class FeatureServiceOfferActivation extends Feature {

    private EntityServiceOfferDetail offer;
    private EntityServiceOfferSubscription subscription;

    /**
     * This field and the two below are created on first use and kept, so repeated activations
     * reuse the same objects.
     */
    private FeaturePersonalAccountWithOption featurePersonalAccount;
    private FeatureRequirements featureZkzRequirements;
    private ModalZkzRequirements popupZkz;

    /**
     * Continues Vasp activation; the popup's close and cancel listeners call it as well.
     */
    private IFinishListener zkzRequirementsListener;

    private final TrackerApi tracker;
    private final ActivationListener listener;

    public FeatureServiceOfferActivation(Activity activity, Group group, TrackerApi tracker, ActivationListener listener) {
        super(activity, group);
        this.tracker = tracker;
        this.listener = listener;
    }

    public FeatureServiceOfferActivation setOffer(EntityServiceOfferDetail offer) {
        this.offer = offer;
        return this;
    }

    public FeatureServiceOfferActivation setSubscription(EntityServiceOfferSubscription subscription) {
        this.subscription = subscription;
        return this;
    }

    public void startActivation() {
        if (ControllerProfile.isSegmentB2b()) {
            checkPersonalAccount();
        } else {
            activateOffer(false);
        }
    }

    private void checkPersonalAccount() {
        if (featurePersonalAccount == null) {
            featurePersonalAccount = new FeaturePersonalAccountWithOption(activity, getGroup(), tracker, listener::onFillData, listener::onOpenUrl)
                    .popupOnReturn()
                    .setButtonConnect()
                    .handleDigitalStatus();
        }

        featurePersonalAccount.activate(new FeaturePersonalAccount.IActivationCallback() {

            @Override
            public void resultSuccess(Boolean available, boolean successResult) {
                // The personal-account conversion is tracked here only when successResult is
                // false.
                if (!successResult) {
                    trackPersonalAccountConversion();
                }

                listener.onDataMightChange();

                // A null available counts as not available and ends progress without activating.
                if (available != null && available) {
                    if (featurePersonalAccount.isActivationRequired()) {
                        // Status 1 is set before activation; the URL route later sets 2, and
                        // processResult forwards 2 or 3.
                        featurePersonalAccount.setOptionStatus(1);
                    }

                    activateOffer(true);
                } else {
                    listener.onProgressFinished();
                }
            }

            @Override
            public void resultProcessing() {
                // Processing neither ends progress nor continues activation.
                trackPersonalAccountConversion();
                listener.onDataMightChange();
            }

            @Override
            public void resultError() {
                listener.onProgressFinished();
            }

            @Override
            public void popup() {
                // A popup from the account feature pauses progress instead of finishing it.
                listener.onProgressInterrupted();
            }

            @Override
            public void error(String error) {
                listener.onProgressFinished();
            }
        });
    }

    private void activateOffer(boolean fromPersonalAccount) {
        listener.onProgressProceeded();

        // URL offers run the action with no result callback; progress ends and the link opens
        // straight away.
        if (offer.isTypeUrl()) {
            createActivationAction(offer.getId()).execute();

            trackConversion(offer.getId(), offer.getTitle(), R.string.tracker_conversion_type_digitalshelf_offer, R.string.tracker_conversion_action_enable);
            listener.onProgressFinished();
            listener.onOpenUrl(offer.getServiceUrl());

            if (featurePersonalAccount != null && featurePersonalAccount.isActivationRequired()) {
                featurePersonalAccount.setOptionStatus(2);
            }

        } else if (offer.isTypeVasp() && subscription != null) {
            // A true result means the Zkz step took over, and activation waits for
            // zkzRequirementsListener.
            if (!showZkzPopup(fromPersonalAccount)) {
                activateVaspSubscription(fromPersonalAccount);
            }
        } else if (offer.isTypeBilling()) {
            activateSubscription(offer.getId(), offer.getTitle(), null, null, fromPersonalAccount, false);
        }
    }

    private boolean showZkzPopup(boolean fromPersonalAccount) {
        // Applies only to Zkz subscriptions and skips active slave profiles, the same rule
        // registerZkz uses after success.
        if (subscription.isZkz() && !ControllerProfile.isActiveSlave()) {

            if (zkzRequirementsListener == null) {
                // Built once and kept, so it holds the fromPersonalAccount value from the first
                // call.
                zkzRequirementsListener = () -> {
                    listener.onProgressProceeded();
                    activateVaspSubscription(fromPersonalAccount);
                };
            }

            if (featureZkzRequirements == null) {
                featureZkzRequirements = new FeatureRequirementsServices(activity, getGroup(), tracker).setSchemes("ZKZ")
                        .setListener(zkzRequirementsListener);
            }

            if (popupZkz == null) {
                popupZkz = new ModalZkzRequirements(activity, getGroup(), tracker)
                        .setRequirementsFeature(featureZkzRequirements)
                        .addCloseListener(zkzRequirementsListener::finish);

                popupZkz.setCancelListener(isCancel -> zkzRequirementsListener.finish());
            }

            // When every requirement is met this returns false, and the caller activates directly.
            if (!featureZkzRequirements.meetsAllRequirements()) {
                listener.onProgressInterrupted();

                // If the popup is not shown, the requirements are requested directly.
                if (!popupZkz.showIfNeeded()) {
                    featureZkzRequirements.requestRequirements();
                }

                return true;
            }
        }

        return false;
    }

    private void activateVaspSubscription(boolean fromPersonalAccount) {
        activateSubscription(subscription.getId(), subscription.getName(),
                subscription.getTurnOnChangeRate(), subscription.getFees(), fromPersonalAccount, subscription.isZkz());
    }

    private void activateSubscription(String id, String name, String changeRate, String fees, boolean fromPersonalAccount, boolean zkz) {
        ActionServiceSubscriptionActivate action = createActivationAction(id);

        action.execute(getDisposer(), result -> {
            // For example, an insufficient balance gives success false, interrupted false and
            // status 3, while a null result gives false, true and 3.
            boolean success = result != null && !result.isInsufficientBalance;
            boolean interrupted = success || result == null;
            int statusCode = success ? 2 : 3;

            // Progress ends before the outcome is handled, even when that handling is deferred to
            // the personal account feature.
            listener.onProgressFinished();

            processResult(statusCode, interrupted, () -> {
                if (result == null) {
                    toastNoEmpty(action.getError(), getResString(R.string.error_operation));
                } else if (result.isInsufficientBalance) {
                    listener.onBalanceError(changeRate, fees);
                } else {
                    trackConversion(id, name, R.string.tracker_conversion_type_digitalshelf_offer, R.string.tracker_conversion_action_enable);
                    listener.onSuccess(result.data, id, name, zkz, fromPersonalAccount);

                    // Registration follows the same active-slave rule as showZkzPopup.
                    if (zkz && !ControllerProfile.isActiveSlave()) {
                        new InteractorZkz(App.getContext()).registerZkz();
                    }
                }
            });
        });
    }

    private void processResult(int resultStatus, boolean resultInterrupted, IEventListener resultListener) {
        // Defers the callback to the personal account feature only when it required activation;
        // otherwise the callback runs at once if present.
        if (featurePersonalAccount != null && featurePersonalAccount.isActivationRequired()) {
            featurePersonalAccount.onResult(resultStatus, resultInterrupted, resultListener);
        } else if (resultListener != null) {
            resultListener.event();
        }
    }

    /**
     * Job, price and offer type always come from the offer, even when the id belongs to the
     * subscription.
     */
    private ActionServiceSubscriptionActivate createActivationAction(String id) {
        return new ActionServiceSubscriptionActivate()
                .setServiceId(id)
                .setJobId(offer.getJobId())
                .setPriceId(offer.getPriceId())
                .setOfferType(offer.getOfferType());
    }

    private void trackPersonalAccountConversion() {
        trackConversion(getResString(R.string.tracker_conversion_id_pers_acc_activation_offer),
                getResString(R.string.tracker_conversion_name_pers_acc_activation_offer),
                R.string.tracker_conversion_type_pers_acc_activation,
                R.string.tracker_conversion_action_pers_acc_activation);
    }

    private void trackConversion(String id, String name, int type, int action) {
        TrackerNavigation.conversion(id, name, getResString(type), getResString(action));
    }

    /**
     * onProgressFinished defaults to onProgressInterrupted, so implementers that don't override it
     * get the same handling.
     */
    public interface ActivationListener {
        void onProgressProceeded();
        void onProgressInterrupted();
        default void onProgressFinished() {
            onProgressInterrupted();
        }
        void onSuccess(DataEntityServiceOfferAcceptResult result, String id, String name, boolean zkz, boolean fromPa);
        void onBalanceError(String changeRate, String fees);

        void onFillData();
        void onDataMightChange();
        void onOpenUrl(String url);
    }
}
