/*
 * Runs the shared part of each step in a service deactivation flow shown in a bottom sheet: it
 * keeps the option being deactivated, reports tracking events and forwards outcomes to listeners
 * set by the host. A subclass Builder creates the block through createBlock and then copies in
 * nextListener and locators. The host adds the other listeners with the chained setters and calls
 * setData last, because setData runs init, which tracks the entity view and calls the subclass
 * initViews. deactivate runs the activation action for optionId, tracks a conversion and calls
 * next on success, and sends failures through processError to either the balance-error or the
 * general error listener.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.services.R;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.quararo.services.ui.modals.ModalServiceBase;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

/**
 * L ties each subclass to its own Locators type, so getBottomSheetLocators and the Builder work
 * with that subclass's locator class.
 */
public abstract class BlockServicesDeactivation<L extends BlockServicesDeactivation.Locators> extends BlockFeature {

    @Inject
    protected FeatureTrackerDataApi tracker;
    /**
     * Held as a Provider; each deactivate call asks it for the action with get().
     */
    @Inject
    protected Provider<ActionServiceActivation> actionDeactivation;

    /**
     * Set by setData; passed to the deactivation action and used as the tracking label whenever no
     * counteroffer name is set.
     */
    protected String optionId;
    /**
     * Tracking label preferred over optionId when non-empty; see getTrackingEntityId.
     */
    private String counterofferTrackingName;
    private String optionName;
    /**
     * Selects the roaming conversion type when deactivate succeeds.
     */
    private boolean isGroupRoaming;
    /**
     * Copied in by Builder.build after the block is created; init calls initLocatorsViews only
     * when it is non-null.
     */
    protected L locators;
    /**
     * Called with true by showProgress and with false by hideProgress.
     */
    private IValueListener<Boolean> loadListener;
    /**
     * Receives the isCounteroffer flag from processError after the block has been hidden.
     */
    private IValueListener<Boolean> balanceErrorListener;
    private ErrorListener errorListener;
    protected SuccessListener nextListener;
    private IEventListener hideListener;

    /**
     * isOptionPaid comes from the action result in deactivate; the counteroffer step passes null.
     */
    public interface SuccessListener {
        void success(SelectorServiceDeactivation.ResultType resultType, Boolean isOptionPaid);
    }

    public interface ErrorListener {
        void error(SelectorServiceDeactivation.ResultType resultType, String error, String errorCode);
    }

    public static class Locators {
        final ModalServiceBase.Locators locatorsBottomSheet;

        protected Locators(ModalServiceBase.Locators locatorsBottomSheet) {
            this.locatorsBottomSheet = locatorsBottomSheet;
        }
    }

    public BlockServicesDeactivation(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Order matters: the entity view is tracked before views are bound, and initViews reads the
     * data that setData stored just before calling this method.
     */
    private void init() {
        trackEntity();
        initViews();

        if (locators != null) {
            initLocatorsViews();
        }
    }

    /**
     * The entity name comes from the subclass resource id, so one click helper labels events
     * separately for each step.
     */
    private void trackClick(String action, String label, int entityTypeRes) {
        tracker.trackClick(action, label, getResString(getTrackerEntityNameRes()), getResString(entityTypeRes), true, false);
    }

    private void trackClose(int entityTypeRes) {
        trackClick(getResString(R.string.services_tracker_click_deactivation_dismiss), getTrackingEntityId(), entityTypeRes);
    }

    private void trackEntity() {
        tracker.trackEntity(getTrackingEntityId(), getResString(getTrackerEntityNameRes()), getResString(R.string.services_tracker_entity_type_deactivation_modal), true);
    }

    protected abstract int getTrackerEntityNameRes();

    protected String getTrackingEntityId() {
        return getTrackingEntityId(false);
    }

    /**
     * Returns counterofferTrackingName unless forceDefault is true or that name is null or empty,
     * in which case optionId is used; for example optionId "A" with name "B" gives "B", with name
     * "" gives "A", and with forceDefault true gives "A" whatever the name.
     */
    protected String getTrackingEntityId(boolean forceDefault) {
        return forceDefault || TextUtils.isEmpty(counterofferTrackingName) ? optionId : counterofferTrackingName;
    }

    /**
     * Reads locators without a null check, so it depends on Builder.build having set them.
     */
    public ModalServiceBase.Locators getBottomSheetLocators() {
        return locators.locatorsBottomSheet;
    }

    protected abstract void initViews();

    /**
     * Optional hook for subclasses; runs only when locators are present.
     */
    protected void initLocatorsViews() {

    }

    protected void showProgress() {
        if (loadListener != null) loadListener.value(true);
    }

    protected void hideProgress() {
        if (loadListener != null) loadListener.value(false);
    }

    /**
     * Shortcut that reports the COMMON result type.
     */
    protected void next(Boolean isOptionPaid) {
        next(SelectorServiceDeactivation.ResultType.COMMON, isOptionPaid);
    }

    protected void next(SelectorServiceDeactivation.ResultType resultType, Boolean isOptionPaid) {
        if (nextListener != null) {
            nextListener.success(resultType, isOptionPaid);
        }
    }

    protected void hide() {
        if (hideListener != null) {
            hideListener.event();
        }
    }

    /**
     * A balance error first hides the block and then tells balanceErrorListener whether it came
     * from a counteroffer; any other error goes to errorListener with its result type, text and
     * code. If the matching listener is null the error is dropped.
     */
    protected void processError(boolean isBalanceError, boolean isCounteroffer, SelectorServiceDeactivation.ResultType resultType, String error, String errorCode) {
        if (isBalanceError) {
            hide();
            if (balanceErrorListener != null)
                balanceErrorListener.value(isCounteroffer);
        } else {
            if (errorListener != null)
                errorListener.error(resultType, error, errorCode);
        }
    }

    public void onCloseClicked() {
        trackClose(R.string.services_tracker_entity_type_deactivation_close_button);
    }

    /**
     * A swipe and a tap outside the sheet are tracked as different entity types.
     */
    public void onPopupCancel(boolean isSwipe) {
        trackClose(isSwipe ? R.string.services_tracker_entity_type_deactivation_swipe : R.string.services_tracker_entity_type_deactivation_close_zone);
    }

    /**
     * Unlike trackClick, a conversion is sent without the step's entity name.
     */
    protected void trackConversion(String action, String label, int entityTypeRes, int conversionActionRes) {
        tracker.trackConversion(action, label, getResString(entityTypeRes), getResString(conversionActionRes), true);
    }

    protected void trackButton(TextView button) {
        trackButton(button, getTrackingEntityId());
    }

    /**
     * The click action is the button's current visible text, so changing the label text changes
     * the tracked action.
     */
    protected void trackButton(TextView button, String label) {
        trackClick(button.getText().toString(), label, R.string.components_tracker_entity_type_button);
    }

    /**
     * Shows progress, then runs the action for optionId with the paid check enabled; the callback
     * settles the outcome and hides progress in both branches.
     */
    protected void deactivate() {
        showProgress();
        actionDeactivation.get()
                .service(optionId, true)
                .checkIsPaid()
                .execute(getDisposer(), result -> {
                    // A null result is treated as a failure, not a success.
                    if (result != null && result.success) {
                        next(result.isPaidService);
                        int entityTypeRes = isGroupRoaming ? R.string.services_tracker_conversion_type_service_roaming : R.string.services_tracker_conversion_type_service;
                        // forceDefault is true, so a successful deactivation is tracked under
                        // optionId even when a counteroffer name was set.
                        trackConversion(getTrackingEntityId(true), optionName, entityTypeRes, R.string.components_tracker_conversion_action_disable);
                    } else {
                        String error = result != null ? result.errorRaw : null;
                        String errorCode = result != null ? result.errorCode : null;
                        // With a null result the error text and code are null and the
                        // balance-error path is not taken.
                        processError(result != null && result.isBalanceError, false, SelectorServiceDeactivation.ResultType.COMMON, error, errorCode);
                    }
                    hideProgress();
                });
    }

    /**
     * Each setter returns this so calls can be chained before setData.
     */
    public BlockServicesDeactivation<L> setLoadListener(IValueListener<Boolean> loadListener) {
        this.loadListener = loadListener;
        return this;
    }

    public BlockServicesDeactivation<L> setBalanceErrorListener(IValueListener<Boolean> balanceErrorListener) {
        this.balanceErrorListener = balanceErrorListener;
        return this;
    }

    public BlockServicesDeactivation<L> setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public BlockServicesDeactivation<L> setHideListener(IEventListener hideListener) {
        this.hideListener = hideListener;
        return this;
    }

    /**
     * Stores the option data and then runs init; call it after build and after the listeners are
     * set, because init binds views and reports the entity view at once. Calling it again repeats
     * init.
     */
    public BlockServicesDeactivation<L> setData(String optionId, String optionName, String optionCounteroffer, boolean isGroupRoaming) {
        this.optionId = optionId;
        this.optionName = optionName;
        this.counterofferTrackingName = optionCounteroffer;
        this.isGroupRoaming = isGroupRoaming;
        init();
        return this;
    }

    /**
     * Holds the fields every step needs; subclasses supply createBlock and their own required
     * fields.
     */
    public static abstract class Builder<T extends BlockServicesDeactivation<L>, L extends BlockServicesDeactivation.Locators> extends BaseBlock.BaseBlockBuilder<T> {

        private SuccessListener nextListener;
        private L locators;

        protected Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        public Builder<T, L> nextListener(SuccessListener nextListener) {
            this.nextListener = nextListener;
            return this;
        }

        public Builder<T, L> locators(L locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Locators are required for every step; subclasses add their own fields to this check.
            return checkRequiredFields(locators);
        }

        protected abstract T createBlock();

        @Override
        public T build() {
            // The base build runs first and its return value is discarded; the block itself comes
            // from createBlock.
            super.build();
            T block = createBlock();
            // nextListener and locators are set after construction, so they are not yet available
            // in a subclass constructor or in createBlock.
            block.nextListener = nextListener;
            block.locators = locators;

            return block;
        }
    }
}
