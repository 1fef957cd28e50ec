/*
 * Runs the flow that switches on one service or roaming option. setService or setRoamingOption
 * fills in the target and its balance-error handling. startActivation then sends B2B users who
 * have a personal-account listener through the personal-account API first, and everyone else
 * through a confirmation popup. Both paths end in proceedServiceActivation, which either fetches a
 * Gosuslugi authorization URL or sends the activation request. The result is sorted into success,
 * conflicts, balance, personal-account, unlimited-internet or generic error, and its handling is
 * deferred through the personal-account API when that API reports activation as required.
 */
package ru.quararo.services.ui.features;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupCustomLocatorsInjector;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.api.ui.features.ServiceActivationListener;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationComponent;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.entities.EntityService;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetGosuslugiUrl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;

public class FeatureServiceActivation extends BaseFeature {

    /**
     * Callbacks used by the personal-account path; startActivation takes that path only when this
     * listener has been set.
     */
    public interface PersonalAccountListener {
        void onDataMightChange();
        void onFillData();
        void onOpenUrl(String url);
    }

    @Inject
    protected Lazy<LoaderServicesSocialInternetGosuslugiUrl> gosuslugiLoader;
    @Inject
    protected Lazy<ActionServiceActivation> actionActivation;
    @Inject
    protected TopUpApi topUpApi;
    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected PersonalAccountApi personalAccountApi;

    /**
     * Set by setService or setRoamingOption, and run on a balance-error result, so one of those
     * setters must be called before startActivation.
     */
    private IEventListener balanceErrorListener;
    private boolean needEsiaAuthorization;
    private boolean isGroupRoaming;
    private String serviceId;
    private String serviceName;
    private PersonalAccountListener personalAccountListener;
    private final ServiceActivationListener listener;
    /**
     * Kept in a field so the button lambdas can dismiss the popup they belong to.
     */
    private PopupCustom popupCloseOnlineShop = null;
    private final FeatureTrackerDataApi tracker;

    public FeatureServiceActivation(Activity activity, Group group, FeatureTrackerDataApi tracker, ServiceActivationListener listener, FeatureServiceActivationDependencyProvider provider) {
        super(activity, group);
        this.tracker = tracker;
        this.listener = listener;
        FeatureServiceActivationComponent.create(provider).inject(this);
    }

    private void activateService(boolean isPersonalAccountEnabled) {
        if (isPersonalAccountEnabled) {
            // On the personal-account path, the account popup is shown before the request is sent.
            personalAccountApi.showPopupAccountWithOption();
        }

        actionActivation.get().service(serviceId, false).execute(getDisposer(), result -> {
            boolean successRequest = result.success;
            // A generic error is a failure that fits none of the specific categories handled
            // below. Success and a generic error both count as needing to wait, which
            // processResult passes to the personal-account API.
            boolean errorRequest = !successRequest && result.conflicts == null && !result.isBalanceError && !result.isPersAccActivationError && !result.isUnlimitedInternetError;
            boolean needWaiting = successRequest || errorRequest;

            // Progress ends as soon as any result arrives, before the result itself is handled.
            listener.onProgressFinished();

            processResult(successRequest, needWaiting, () -> {
                if (successRequest) {
                    // Roaming options and ordinary services are tracked under different conversion
                    // types.
                    int conversionTypeTemplate = isGroupRoaming
                            ? R.string.services_tracker_conversion_type_service_roaming
                            : R.string.services_tracker_conversion_type_service;

                    trackConversion(serviceId, serviceName, conversionTypeTemplate, R.string.components_tracker_conversion_action_enable);

                    if (isPersonalAccountEnabled) {
                        personalAccountApi.personalAccountRefresh();
                    }

                    listener.onSuccess();
                } else if (result.conflicts != null) {
                    new DialogMessage(activity, getGroup()).setText(result.conflicts).setButtonOk().show();
                } else if (result.isBalanceError) {
                    balanceErrorListener.event();
                } else if (result.isPersAccActivationError && isPersonalAccountEnabled) {
                    personalAccountApi.personalAccountError(result.errorRaw);
                } else if (result.isUnlimitedInternetError && !TextUtils.isEmpty(result.error)) {
                    listener.onUnlimitedInternetError(result.error);
                } else {
                    // Shows result.error, with the standard unavailable text as the fallback.
                    toastNoEmpty(result.error, getResString(R.string.uikit_old_error_unavailable));
                }
            });
        });
    }

    private void checkPersonalAccount() {
        // The method references bind the current personalAccountListener when this line runs, so
        // the listener must already be set.
        personalAccountApi.initFeaturePersAccForService(
                activity,
                getGroup(),
                tracker,
                personalAccountListener::onFillData,
                personalAccountListener::onOpenUrl
        );

        // error and resultError end progress, popup interrupts it, resultProcessing tracks and
        // signals a possible data change, and resultSuccess continues toward activation.
        personalAccountApi.activate(new PersonalAccountApi.IActivationCallback() {
            @Override
            public void error(String error) {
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
                personalAccountListener.onDataMightChange();
            }

            @Override
            public void resultSuccess(Boolean personalAccountActivationResult, boolean isShortAccountNumber, boolean alreadyActivated) {
                // A short account number goes through the confirmation popup instead of activating
                // directly; otherwise activation proceeds on the personal-account path.
                if (isShortAccountNumber) {
                    confirmServiceActivation();
                } else {
                    // An already activated account gets the same tracking and data-change signal
                    // as a processing result.
                    if (alreadyActivated) {
                        resultProcessing();
                    }

                    if (personalAccountApi.isActivationRequired()) {
                        personalAccountApi.setStatusInProgress();
                    }

                    proceedServiceActivation(true);
                }
            }
        });
    }

    private void confirmServiceActivation() {
        // Progress is interrupted while the user decides: OK restarts it through
        // proceedServiceActivation, and cancel only dismisses the popup.
        listener.onProgressInterrupted();

        popupCloseOnlineShop = new PopupCustom(
                activity,
                new PopupCustomLocatorsInjector())
                .setImage(R.drawable.uikit_submit)
                .setTitleText(getResString(R.string.services_add_confirmation_title))
                .setSubtitleText(getResString(R.string.services_add_confirmation_subtitle, serviceName));

        popupCloseOnlineShop.setButtonPrimary(R.string.services_add_confirmation_button_ok, () -> {
            proceedServiceActivation(false);
            popupCloseOnlineShop.dismiss();
        });
        popupCloseOnlineShop.setButtonText(R.string.services_add_confirmation_button_cancel, () -> popupCloseOnlineShop.dismiss());
        popupCloseOnlineShop.show();
    }

    private void loadGosuslugiUrl() {
        // When the personal-account API requires activation, its result hook is called before the
        // URL is loaded.
        if (personalAccountApi.isActivationRequired()) {
            personalAccountApi.onResult();
        }

        // A null URL means the load failed, and the loader's error text is shown instead.
        gosuslugiLoader.get().start(getDisposer(), url -> {
            listener.onProgressFinished();

            if (url != null) {
                listener.onEsiaAuthorization(url);
            } else {
                toastNoEmpty(gosuslugiLoader.get().getError(), getResString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    private void proceedServiceActivation(boolean isPersonalAccountEnabled) {
        listener.onProgressProceeded();

        // Services that need ESIA authorization do not send the activation request here; the
        // caller receives the URL through onEsiaAuthorization instead.
        if (needEsiaAuthorization) {
            loadGosuslugiUrl();
        } else {
            activateService(isPersonalAccountEnabled);
        }
    }

    /**
     * When activation is required, the personal-account API decides when to run the handler;
     * otherwise the handler runs at once.
     */
    private void processResult(boolean isSuccessful, boolean needWaiting, IEventListener iEventListener) {
        if (personalAccountApi.isActivationRequired()) {
            personalAccountApi.onResult(isSuccessful, needWaiting, iEventListener, true);
        } else if (iEventListener != null) {
            iEventListener.event();
        }
    }

    private void trackConversion(String conversionId, String conversionName, @StringRes int typeResId, @StringRes int actionResId) {
        tracker.trackConversion(
                conversionId,
                conversionName,
                getResString(typeResId),
                getResString(actionResId)
        );
    }

    private void trackDialogClick(@StringRes int eventNameResId, @StringRes int entityNameResId) {
        tracker.trackClick(
                getResString(eventNameResId),
                getResString(R.string.services_tracker_entity_id_activation_dialog),
                getResString(entityNameResId),
                getResString(R.string.components_tracker_entity_type_button)
        );
    }

    private void trackPersonalAccountConversion() {
        trackConversion(
                getResString(R.string.services_tracker_conversion_id_service_activation_pers_acc),
                getResString(R.string.services_tracker_conversion_name_service_activation_pers_acc),
                R.string.services_tracker_conversion_type_pers_acc_activation,
                R.string.services_tracker_conversion_action_pers_acc_activation
        );
    }

    public FeatureServiceActivation setPersonalAccountListener(PersonalAccountListener personalAccountListener) {
        this.personalAccountListener = personalAccountListener;
        return this;
    }

    /**
     * Roaming setup: ESIA is never needed, conversions use the roaming type, and a balance error
     * opens the roaming top-up for the given country and option state.
     */
    public FeatureServiceActivation setRoamingOption(String serviceId, String serviceName, String countryId, boolean isActive) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.needEsiaAuthorization = false;
        this.isGroupRoaming = true;
        this.balanceErrorListener = () -> {
            topUpApi.balanceInsufficientRoamingOption(serviceId, countryId, serviceName, isActive);
            listener.onBalanceError();
        };
        return this;
    }

    /**
     * Reads the id, name, ESIA need and roaming flag from the entity; a balance error opens the
     * general services top-up.
     */
    public FeatureServiceActivation setService(EntityService entity) {
        this.serviceId = entity.getServiceId();
        this.serviceName = entity.getOptionName();
        this.needEsiaAuthorization = entity.needEsiaAuthorization();
        this.isGroupRoaming = entity.isGroupRoaming();
        this.balanceErrorListener = () -> {
            topUpApi.balanceInsufficientServices(serviceId, false);
            listener.onBalanceError();
        };
        return this;
    }

    /**
     * Entry point, to be called after setService or setRoamingOption.
     */
    public void startActivation() {
        if (personalAccountListener != null && profileDataApi.isSegmentB2b()) {
            checkPersonalAccount();
        } else {
            confirmServiceActivation();
        }
    }
}
