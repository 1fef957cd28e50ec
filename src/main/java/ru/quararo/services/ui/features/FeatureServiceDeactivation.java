/*
 * Runs the deactivation of one service. First, setService or setRoamingOption stores the service
 * data, builds a balance-error callback for that service and builds the ModalServiceDeactivation
 * popup. Then startDeactivation takes one of three routes: a native flow handed to the listener, a
 * partial-spend balance check with a confirm dialog, or checkSurvey directly. checkSurvey shows a
 * survey for retention services when one loads; otherwise it calls deactivateService. That result
 * either goes to the balance-error callback or puts the popup into a success or error state. The
 * listener hears onProgressInterrupted each time a dialog or the popup takes over from the
 * progress indicator.
 */
package ru.quararo.services.ui.features;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.services.R;
import ru.quararo.services.api.ui.features.ServiceDeactivationListener;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationComponent;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.entities.EntityService;
import ru.quararo.services.logic.entities.EntityServiceDetailsCurrent;
import ru.quararo.services.logic.loaders.LoaderServicesSurvey;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationAdvantages;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationCounteroffer;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationResult;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSurvey;
import ru.quararo.services.ui.modals.ModalServiceBase;
import ru.quararo.services.ui.modals.ModalServiceDeactivation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class FeatureServiceDeactivation extends BaseFeature {

    /**
     * Held as a Provider and resolved with get() on every deactivateService call, so each run
     * obtains its action from the provider rather than reusing a field value.
     */
    @Inject
    protected Provider<ActionServiceActivation> actionDeactivation;
    /**
     * Also resolved through get() on every loadSurvey call.
     */
    @Inject
    protected Provider<LoaderServicesSurvey> loaderSurvey;
    @Inject
    protected BalanceApi balanceApi;
    @Inject
    protected TopUpApi topUpApi;

    private ServiceDeactivationListener listener;
    private FeatureTrackerDataApi tracker;
    private FeatureServiceDeactivationDependencyProvider provider;

    /**
     * Built by the setter that was last called, so it carries that service's top-up call;
     * deactivateService invokes it with false when the result flags a balance error.
     */
    private IValueListener<Boolean> balanceErrorListener;
    /**
     * Rebuilt by every setter call and reused for the survey, success, error and from-balance
     * states, so all of them show the same modal instance.
     */
    private ModalServiceDeactivation deactivationPopup;

    private String serviceId;
    private String serviceName;
    private boolean isRetention;
    private boolean isStayConnected;
    /**
     * When true, startDeactivation hands control to the listener's native flow instead of running
     * the balance and survey checks.
     */
    private boolean showNative;
    private boolean isGroupRoaming;

    /**
     * The constructor receives the tracker, listener and dependency provider; the provider is kept
     * because createDeactivationPopup later needs its modal provider.
     */
    public FeatureServiceDeactivation(Activity activity, Group group, FeatureTrackerDataApi tracker, ServiceDeactivationListener listener, FeatureServiceDeactivationDependencyProvider provider) {
        super(activity, group);

        this.tracker = tracker;
        this.listener = listener;
        this.provider = provider;

        // The @Inject fields stay null until this call, so nothing that uses actionDeactivation,
        // loaderSurvey, balanceApi or topUpApi may run before it.
        FeatureServiceDeactivationComponent.create(provider).inject(this);
    }

    /**
     * Only retention services go through the survey; for all others this goes straight to the
     * network deactivation.
     */
    private void checkSurvey() {
        if (isRetention) {
            loadSurvey();
        } else {
            deactivateService();
        }
    }

    /**
     * Stops progress while the dialog waits. Top-up hands off to listener.onTopUp. Disable
     * restarts progress and goes on to checkSurvey. Not-now has no action, so the flow just ends.
     */
    private void confirmServiceBalance() {
        listener.onProgressInterrupted();
        new DialogMessage(activity, getGroup())
                .setText(getResString(R.string.services_cancel_balance_dialog))
                .setButtonRight(R.string.services_button_top_up, listener::onTopUp)
                .addButton(R.string.components_button_disable, () -> {
                    listener.onProgressProceeded();
                    checkSurvey();
                })
                .addButton(R.string.components_button_not_now, null)
                .setTextColor(R.color.uikit_old_black)
                .show();
    }

    /**
     * Reads serviceId, serviceName and isGroupRoaming, so both setters call it only after
     * assigning those fields.
     */
    private void createDeactivationPopup() {
        deactivationPopup = new ModalServiceDeactivation(activity, getGroup(), createLocators(), provider.modalDeactivationProvider())
                .setInitialData(serviceId, serviceName, isGroupRoaming)
                .setSuccessListener(listener::onSuccess)
                .setBalanceErrorListener(balanceErrorListener);
    }

    /**
     * Only the survey and result blocks get view locator ids, each with its own scroll and
     * close-zone pair; the advantages and counteroffer blocks use no-argument locators.
     */
    private ModalServiceDeactivation.Locators createLocators() {
        return new ModalServiceDeactivation.Locators(new BlockServicesDeactivationSurvey.Locators(
                R.id.locator_services_screen_connecteddetail_modal_surveyscreen_list_survey,
                R.id.locator_services_screen_connecteddetail_modal_surveyscreen_button_leave,
                R.id.locator_services_screen_connecteddetail_modal_surveyscreen_button_disable,
                new ModalServiceBase.Locators(R.id.locator_services_screen_connecteddetail_modal_surveyscreen_scroll, R.id.locator_services_screen_connecteddetail_modal_surveyscreen_view_closezone)
        ), new BlockServicesDeactivationAdvantages.Locators(), new BlockServicesDeactivationCounteroffer.Locators(), new BlockServicesDeactivationResult.Locators(R.id.locator_services_screen_connecteddetail_modal_result_button_target, new ModalServiceBase.Locators(R.id.locator_services_screen_connecteddetail_modal_result_scroll, R.id.locator_services_screen_connecteddetail_modal_result_view_closezone)));
    }

    /**
     * A null result counts as an error with no message. Every flag becomes false and both strings
     * become null, so the popup is put into its error state with null description and code.
     */
    private void deactivateService() {
        actionDeactivation.get().service(serviceId, true).checkIsPaid().execute(getDisposer(), result -> {
            boolean success = result != null && result.success;
            boolean isPaidService = result != null && result.isPaidService;
            boolean isError = result != null && result.isBalanceError;
            String errorDescription = result != null ? result.errorRaw : null;
            String activationError = result != null ? result.errorCode : null;

            // The balance error is tested before success, so a result with both flags set goes to
            // the balance path and no conversion is tracked.
            if (isError) {
                balanceErrorListener.value(false);
            } else if (success) {
                // The conversion type depends on isGroupRoaming, so roaming options and ordinary
                // services are reported under different tracker types.
                int type = isGroupRoaming ? R.string.services_tracker_conversion_type_service_roaming : R.string.services_tracker_conversion_type_service;
                trackConversion(serviceId, serviceName, type, R.string.components_tracker_conversion_action_disable);
                showDeactivationPopup(deactivationPopup.setSuccess(isPaidService));
            } else {
                showDeactivationPopup(deactivationPopup.setError(errorDescription, activationError));
            }
        });
    }

    /**
     * The survey popup is shown only when the entity is non-null and has both a question and
     * answers; a null or incomplete survey falls through to immediate deactivation.
     */
    private void loadSurvey() {
        loaderSurvey.get()
                .setServiceId(serviceId)
                .start(getDisposer(), entity -> {

                    if (entity != null && entity.hasQuestion() && entity.hasAnswers()) {
                        showDeactivationPopup(deactivationPopup.setSurvey(entity));
                        return;
                    }
                    deactivateService();
                });
    }

    /**
     * Progress is interrupted first because the popup now owns the screen until the user acts.
     */
    private void showDeactivationPopup(ModalServiceDeactivation popup) {
        listener.onProgressInterrupted();
        popup.show();
    }

    private void trackConversion(String id, String name, int type, int action) {
        tracker.trackConversion(id, name, getResString(type), getResString(action));
    }

    /**
     * Forces isGroupRoaming to true and isStayConnected to false, so startDeactivation never runs
     * the balance check for roaming options.
     */
    public FeatureServiceDeactivation setRoamingOption(String serviceId, String serviceName, boolean isRetention, String countryId) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.isRetention = isRetention;
        this.isStayConnected = false;
        isGroupRoaming = true;

        // countryId is not stored in a field; only this lambda captures it, for the roaming top-up
        // call.
        balanceErrorListener = value -> {
            topUpApi.balanceInsufficientRoamingOption(serviceId, countryId, serviceName, true);
            listener.onBalanceError(value);
        };

        createDeactivationPopup();

        return this;
    }

    /**
     * The six-argument form that both entity overloads delegate to; calling it again replaces the
     * stored data, the balance callback and the popup.
     */
    public FeatureServiceDeactivation setService(String serviceId, String serviceName, boolean isRetention, boolean isStayConnected, boolean showNative, boolean isGroupRoaming) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.isRetention = isRetention;
        this.isStayConnected = isStayConnected;
        this.showNative = showNative;
        this.isGroupRoaming = isGroupRoaming;

        balanceErrorListener = value -> {
            topUpApi.balanceInsufficientServices(serviceId, true);
            listener.onBalanceError(value);
        };

        createDeactivationPopup();

        return this;
    }

    public FeatureServiceDeactivation setService(EntityService entity) {
        return setService(entity.getServiceId(), entity.getOptionName(), entity.isRetention(), entity.isStayConnected(), entity.showNative(), entity.isGroupRoaming());
    }

    public FeatureServiceDeactivation setService(EntityServiceDetailsCurrent entity) {
        return setService(entity.getServiceId(), entity.getServiceName(), entity.isRetention(), entity.isStayConnected(), entity.showNative(), entity.isGroupRoaming());
    }

    /**
     * Order of precedence: showNative first, then isStayConnected, then the default survey check.
     * A service with both flags set always takes the native route.
     */
    public void startDeactivation() {
        if (showNative) { // Отключение нативными средствами
            // deactivateService is passed as a callback, so the listener decides when, or whether,
            // the network deactivation runs.
            listener.onShowNative(this::deactivateService);
            topUpApi.balanceInsufficientServices(serviceId, true);
        } else if (isStayConnected) {
            // The answer arrives asynchronously. true means part of the limit is spent, so the
            // user must confirm first; false continues as if there were no balance concern.
            balanceApi.isLimitPartiallySpent(getDisposer(), value -> {
                if (value) {
                    confirmServiceBalance();
                } else {
                    checkSurvey();
                }
            });
        } else {
            checkSurvey();
        }
    }

    /**
     * With fromBalance and an existing popup, the popup is reopened in its from-balance state
     * without new network calls; in any other case, including before a setter has run, the full
     * startDeactivation flow runs.
     */
    public void startDeactivation(boolean fromBalance) {
        if (fromBalance && deactivationPopup != null) {
            deactivationPopup.setFromBalance();
            showDeactivationPopup(deactivationPopup);
        } else {
            startDeactivation();
        }
    }
}
