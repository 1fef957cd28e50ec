/*
 * Runs the flow for enabling one service or roaming option. A setter picks the target, and
 * startActivation then either goes through the personal-account flow or asks for confirmation in a
 * dialog. The personal-account flow is used only for B2B profiles when a personal account listener
 * is set. Both paths reach proceedServiceActivation, which loads an ESIA URL when the service
 * needs it or otherwise runs the activation action. When the personal-account feature requires
 * activation, results are handed to it; otherwise they are handled directly, and progress is
 * reported through ActivationListener throughout.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.actions.ActionServiceActivation;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingOptionDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesSocialInternetGosuslugiUrl;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;

public class FeatureServiceActivation extends Feature {

    private final ActivationListener listener;

    private PersonalAccountListener personalAccountListener;
    /**
     * Created on the first personal-account check and reused, so its activation state carries over
     * to later calls.
     */
    private FeaturePersonalAccountWithOption featurePersonalAccount;

    private final TrackerApi tracker;

    private String serviceId;
    private String serviceName;
    private boolean needEsiaAuthorization;

    /**
     * Set by setService or setRoamingOption; runs when the activation result reports a balance
     * error.
     */
    private IEventListener balanceErrorListener;

    private LoaderServicesSocialInternetGosuslugiUrl gosuslugiLoader;
    private ActionServiceActivation actionActivation;

    public FeatureServiceActivation(Activity activity, Group group, TrackerApi tracker, ActivationListener listener) {
        super(activity, group);
        this.tracker = tracker;
        this.listener = listener;
    }

    public FeatureServiceActivation setPersonalAccountListener(PersonalAccountListener listener) {
        this.personalAccountListener = listener;
        return this;
    }

    /**
     * The balance handler reads the serviceId field when it fires, not when it is set, so a later
     * setter changes what it records.
     */
    public FeatureServiceActivation setService(EntityService service) {

        serviceId = service.getServiceId();
        serviceName = service.getOptionName();
        needEsiaAuthorization = service.needEsiaAuthorization();
        actionActivation = null;

        balanceErrorListener = () -> {
            SpBalanceInsufficient.setService(serviceId, false);
            listener.onBalanceError();
        };

        return this;
    }

    /**
     * Roaming options never need ESIA authorization. Their balance handler also records the
     * option's country, name and active flag.
     */
    public FeatureServiceActivation setRoamingOption(EntityRoamingOptionDetailed option) {

        serviceId = option.getOptionId();
        serviceName = option.getOptionName();
        needEsiaAuthorization = false;
        actionActivation = null;

        balanceErrorListener = () -> {
            SpBalanceInsufficient.setRoamingOption(serviceId, option.getCountryId(), serviceName, option.isActive());
            listener.onBalanceError();
        };

        return this;
    }

    public void startActivation() {

        if (personalAccountListener != null && ControllerProfile.isSegmentB2b()) {
            checkPersonalAccount();
        } else {
            confirmServiceActivation();
        }
    }

    private void checkPersonalAccount() {

        if (featurePersonalAccount == null) {
            featurePersonalAccount = new FeaturePersonalAccountWithOption(activity, getGroup(), tracker,
                    personalAccountListener::onFillData, personalAccountListener::onOpenUrl);
            featurePersonalAccount.popupOnReturn().setButtonConnect();
        }

        // A clear result sends the user to the usual confirmation dialog. Otherwise the account
        // change is tracked and the option status is set when activation is required. Activation
        // then proceeds with withPersonalAccount true, skipping confirmation.
        featurePersonalAccount.activate(new FeaturePersonalAccount.IActivationCallback() {

            @Override
            public void resultSuccess(Boolean activated, boolean clear) {

                if (clear) {
                    confirmServiceActivation();
                } else {
                    resultProcessing();

                    if (featurePersonalAccount.isActivationRequired()) {
                        featurePersonalAccount.setOptionStatus(1);
                    }

                    proceedServiceActivation(true);
                }
            }

            @Override
            public void resultProcessing() {
                trackPersonalAccountConversion();
                personalAccountListener.onDataMightChange();
            }

            @Override
            public void resultError() {
                listener.onProgressFinished();
            }

            @Override
            public void popup() {
                listener.onProgressInterrupted();
            }

            @Override
            public void error(String error) {
                listener.onProgressFinished();
            }
        });
    }

    private void confirmServiceActivation() {

        // Progress is marked interrupted before the dialog appears; the cancel button only tracks
        // the click.
        listener.onProgressInterrupted();

        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(getResString(R.string.services_add_confirmation, serviceName))
                .setButtonLeft(R.string.button_cancel, () -> trackDialogClick(R.string.button_cancel, R.string.tracker_entity_name_services_activation_dialog_cancel))
                .setButtonRight(R.string.button_ok, () -> {

                    trackDialogClick(R.string.tracker_click_service_confirm, R.string.tracker_entity_name_services_activation_dialog_confirm);

                    proceedServiceActivation(false);
                })
                .show();
    }

    private void proceedServiceActivation(boolean withPersonalAccount) {

        // Progress is reported as proceeding before either branch starts its asynchronous work.
        listener.onProgressProceeded();

        if (needEsiaAuthorization) {
            loadGosuslugiUrl();
        } else {
            activateService(withPersonalAccount);
        }
    }

    private void loadGosuslugiUrl() {

        // The personal-account feature is notified before the URL load starts, but only when its
        // activation is required.
        if (featurePersonalAccount != null && featurePersonalAccount.isActivationRequired()) {
            featurePersonalAccount.onResult();
        }

        if (gosuslugiLoader == null) {
            gosuslugiLoader = new LoaderServicesSocialInternetGosuslugiUrl();
        }

        gosuslugiLoader.start(getDisposer(), url -> {

            listener.onProgressFinished();

            // A null URL is treated as a failed load and reported as a toast instead of opening
            // authorization.
            if (url != null) {
                listener.onEsiaAuthorization(url);
            } else {
                toastNoEmpty(gosuslugiLoader.getError(), errorUnavailable());
            }
        });
    }

    private void activateService(boolean withPersonalAccount) {

        // Built with the current serviceId; setService and setRoamingOption drop it so the
        // next call builds a new one.
        if (actionActivation == null) {
            actionActivation = new ActionServiceActivation().service(serviceId, false);
        }

        actionActivation.execute(getDisposer(), result -> {

            // error is true only for a plain failure with no conflicts and no balance error.
            // finish is true for success or a plain failure, so conflicts and balance errors
            // report finish as false. Example: success false with conflicts set gives error false,
            // finish false, resultCode 3, and the conflicts dialog.
            boolean error = !result.success && result.conflicts == null && !result.isBalanceError;
            boolean finish = result.success || error;
            int resultCode = result.success ? 2 : 3;

            listener.onProgressFinished();

            processResult(resultCode, finish, () -> {

                // Branches are checked in the order success, conflicts, balance error, then any
                // other failure.
                if (result.success) {
                    trackConversion(serviceId, serviceName, R.string.tracker_conversion_type_service, R.string.tracker_conversion_action_enable);
                    listener.onSuccess(withPersonalAccount);
                } else if (result.conflicts != null) {
                    new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                            .setText(result.conflicts).setButtonOk().show();
                } else if (result.isBalanceError) {
                    balanceErrorListener.event();
                } else {
                    toastNoEmpty(result.error, errorUnavailable());
                }
            });
        });
    }

    /**
     * The listener parameter shadows the field. When the personal-account feature requires
     * activation, it receives the code, the finish flag and the callback; otherwise the callback
     * runs at once.
     */
    private void processResult(int resultCode, boolean isFinish, IEventListener listener) {

        if (featurePersonalAccount != null && featurePersonalAccount.isActivationRequired()) {
            featurePersonalAccount.onResult(resultCode, isFinish, listener);
        } else if (listener != null) {
            listener.event();
        }
    }

    private void trackPersonalAccountConversion() {
        trackConversion(getResString(R.string.tracker_conversion_id_pers_acc_activation_service), getResString(R.string.tracker_conversion_name_pers_acc_activation_service), R.string.tracker_conversion_type_pers_acc_activation, R.string.tracker_conversion_action_pers_acc_activation);
    }

    private void trackDialogClick(int actionId, int labelId) {
        TrackerNavigation.click(getResString(actionId), getResString(R.string.tracker_entity_id_services_activation_dialog), getResString(labelId), getResString(R.string.tracker_entity_type_button));
    }

    private void trackConversion(String id, String label, int typeId, int actionId) {
        TrackerNavigation.conversion(id, label, getResString(typeId), getResString(actionId));
    }

    /**
     * onProgressProceeded marks the start of work; onProgressFinished or onProgressInterrupted
     * marks that it stopped or is waiting on the user.
     */
    public interface ActivationListener {
        void onSuccess(boolean withPersonalAccount);

        void onBalanceError();

        void onEsiaAuthorization(String url);

        void onProgressProceeded();

        void onProgressInterrupted();

        /**
         * By default, finishing is handled the same as an interruption.
         */
        default void onProgressFinished() {
            onProgressInterrupted();
        }
    }

    /**
     * onDataMightChange fires once the account change has been processed; the other two forward
     * the personal-account feature's fill-data and open-URL actions.
     */
    public interface PersonalAccountListener {
        void onDataMightChange();

        void onFillData();

        void onOpenUrl(String url);
    }
}
