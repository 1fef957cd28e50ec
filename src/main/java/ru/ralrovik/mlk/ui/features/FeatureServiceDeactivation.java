/*
 * Runs the flow that turns off a service or roaming option. Call setService or setRoamingOption
 * before startDeactivation, because they fill the id, name and flags and build the result modal.
 * For stay-connected services the flow first loads the balance, and if the limit is partly spent
 * it shows a dialog offering top-up, disable or not now. Retention items then fetch a survey and
 * show it in the modal. Other items, and retention items with no usable survey, go straight to the
 * deactivation action, whose outcome is shown in the modal or sent to the DeactivationListener.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.di.ui.features.service.FeatureServiceDeactivationComponent;
import ru.ralrovik.mlk.logic.actions.ActionServiceActivation;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingOptionDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesSurvey;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationAdvantages;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationCounteroffer;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationResult;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationSurvey;
import ru.ralrovik.mlk.ui.modals.ModalServiceBase;
import ru.ralrovik.mlk.ui.modals.ModalServiceDeactivation;

public class FeatureServiceDeactivation extends Feature {

    private static final String TAG = "FeatureServiceDeactivation";

    /**
     * Filled by member injection inside startDeactivation, and only on the stay-connected path; it
     * stays null on every other path.
     */
    @Inject
    protected LoaderBalanceWithLimit loaderBalanceWithLimit;

    private final TrackerApi tracker;
    private final DeactivationListener listener;

    private String serviceId;
    private String serviceName;
    /**
     * Decides in checkSurvey whether a survey is fetched before deactivation.
     */
    private boolean isRetention;
    /**
     * Only setService can make this true; setRoamingOption always clears it, so roaming options
     * skip the balance check.
     */
    private boolean isStayConnected;

    /**
     * Rebuilt on each setService or setRoamingOption call and reused for the survey, success and
     * error states.
     */
    private ModalServiceDeactivation deactivationPopup;
    /**
     * Differs by item type: it records the insufficient balance for a service or for a roaming
     * option, then notifies the listener.
     */
    private IValueListener<Boolean> balanceErrorListener;

    public FeatureServiceDeactivation(Activity activity, Group group, TrackerApi tracker, DeactivationListener listener) {
        super(activity, group);
        this.tracker = tracker;
        this.listener = listener;
    }

    public FeatureServiceDeactivation setService(EntityService service) {
        this.serviceId = service.getServiceId();
        this.serviceName = service.getOptionName();
        this.isRetention = service.isRetention();
        this.isStayConnected = service.isStayConnected();
        // Reads the serviceId field when it fires, not when it is created.
        this.balanceErrorListener = isError -> {
            SpBalanceInsufficient.setService(serviceId, true);
            listener.onBalanceError(isError);
        };

        // Must run after the fields and balanceErrorListener are set, because the modal receives
        // the id, name and listener when it is built.
        createDeactivationPopup();

        return this;
    }

    public FeatureServiceDeactivation setRoamingOption(EntityRoamingOptionDetailed roamingOption) {
        this.serviceId = roamingOption.getOptionId();
        this.serviceName = roamingOption.getOptionName();
        this.isRetention = roamingOption.isRetention();
        this.isStayConnected = false;
        this.balanceErrorListener = isError -> {
            // The country id comes from the roaming option captured by the lambda, while the id
            // and name come from the fields.
            SpBalanceInsufficient.setRoamingOption(serviceId, roamingOption.getCountryId(), serviceName, true);
            listener.onBalanceError(isError);
        };

        createDeactivationPopup();

        return this;
    }

    public void startDeactivation() {
        if (isStayConnected) {
            // Injection happens right before the loader is first used.
            FeatureServiceDeactivationComponent.init(activity.getApplicationContext()).inject(this);

            loaderBalanceWithLimit.setSubscriber(TAG);
            loaderBalanceWithLimit.init(true).refresh(getDisposer(), balance -> {
                // A null balance falls through to the survey step rather than stopping
                // deactivation.
                if (balance != null && balance.limitPartiallySpent()) {
                    confirmServiceBalance();
                } else {
                    checkSurvey();
                }
            });
        } else {
            checkSurvey();
        }
    }

    private void createDeactivationPopup() {
        deactivationPopup = new ModalServiceDeactivation(activity, getGroup(), tracker, createLocators())
                .setInitialData(serviceId, serviceName)
                .setSuccessListener(listener::onSuccess)
                .setBalanceErrorListener(balanceErrorListener);
    }

    private void confirmServiceBalance() {
        // Progress pauses while the dialog waits; the disable button resumes it, and not now
        // leaves it paused.
        listener.onProgressInterrupted();
        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(getResString(R.string.services_cancel_balance_dialog))
                .setButtonRight(R.string.button_top_up, listener::onTopUp)
                .addButton(R.string.button_disable, () -> {
                    // Resumes progress, then takes the same survey step as the path where the
                    // limit is not partly spent.
                    listener.onProgressProceeded();
                    checkSurvey();
                })
                .addButton(R.string.button_not_now, null)
                .setTextColor(R.color.black)
                .show();
    }

    private void checkSurvey() {
        // For example, a retention item goes to loadSurvey and reaches deactivateService only if
        // the survey lacks a question or answers.
        if (isRetention) {
            loadSurvey();
        } else {
            deactivateService();
        }
    }

    private void loadSurvey() {
        new LoaderServicesSurvey(serviceId).start(getDisposer(), surveyModel -> {
            // The survey is shown only when it has both a question and answers; a null model
            // counts as empty.
            if (surveyModel != null && surveyModel.hasQuestion() && surveyModel.hasAnswers()) {
                showDeactivationPopup(deactivationPopup.setSurvey(surveyModel));
            } else {
                deactivateService();
            }
        });
    }

    private void deactivateService() {
        new ActionServiceActivation()
                .service(serviceId, true)
                .checkIsPaid()
                .execute(getDisposer(), result -> {
                    // Each flag defaults to false and each error string to null when result is
                    // null, so a null result lands in the error branch with no raw text or code.
                    boolean success = result != null && result.success;
                    boolean isPaid = result != null && result.isPaidService;
                    boolean isBalanceError = result != null && result.isBalanceError;
                    String raw = result != null ? result.errorRaw : null;
                    String code = result != null ? result.errorCode : null;

                    // A balance error is checked before success and passes false as the
                    // onCounteroffer flag.
                    if (isBalanceError) {
                        balanceErrorListener.value(false);
                    } else if (success) {
                        trackConversion(serviceId, serviceName, R.string.tracker_conversion_type_service, R.string.tracker_conversion_action_disable);
                        showDeactivationPopup(deactivationPopup.setSuccess(isPaid));
                    } else {
                        showDeactivationPopup(deactivationPopup.setError(raw, code));
                    }
                });
    }

    /**
     * Stops the caller's progress indicator before any modal state is shown.
     */
    private void showDeactivationPopup(ModalServiceDeactivation popup) {
        listener.onProgressInterrupted();
        popup.show();
    }

    /**
     * Supplies view locator ids to the survey and result blocks; the advantages and counteroffer
     * blocks get locators with no arguments.
     */
    private ModalServiceDeactivation.Locators createLocators() {
        return new ModalServiceDeactivation.Locators(
                new BlockServicesDeactivationSurvey.Locators(
                        R.id.locator_services_screen_connecteddetail_modal_surveyscreen_list_survey,
                        R.id.locator_services_screen_connecteddetail_modal_surveyscreen_button_leave,
                        R.id.locator_services_screen_connecteddetail_modal_surveyscreen_button_disable,
                        new ModalServiceBase.Locators(
                                R.id.locator_services_screen_connecteddetail_modal_surveyscreen_scroll,
                                R.id.locator_services_screen_connecteddetail_modal_surveyscreen_view_closezone
                        )
                ),
                new BlockServicesDeactivationAdvantages.Locators(),
                new BlockServicesDeactivationCounteroffer.Locators(),
                new BlockServicesDeactivationResult.Locators(
                        R.id.locator_services_screen_connecteddetail_modal_result_button_target,
                        new ModalServiceBase.Locators(
                                R.id.locator_services_screen_connecteddetail_modal_result_scroll,
                                R.id.locator_services_screen_connecteddetail_modal_result_view_closezone
                        )
                )
        );
    }

    /**
     * Resolves the type and action string resources before passing them to the navigation tracker.
     */
    private void trackConversion(String id, String name, int type, int action) {
        TrackerNavigation.conversion(id, name, getResString(type), getResString(action));
    }

    /**
     * Callbacks to the screen that started deactivation; onProgressInterrupted fires before any
     * dialog or modal is shown.
     */
    public interface DeactivationListener {
        void onSuccess();
        void onBalanceError(boolean onCounteroffer);
        void onTopUp();

        void onProgressProceeded();
        void onProgressInterrupted();
    }
}
