/*
 * Shared base for the pop-up blocks of a service deactivation flow. It stores the option being
 * turned off, runs the deactivation request, routes the outcome to listener callbacks, and reports
 * views, clicks and conversions to the tracker. A subclass builder creates the block and hands it
 * the success listener and locators. The caller then sets the other listeners and calls setData,
 * which tracks the view and runs the subclass initViews, followed by initLocatorsViews only when
 * locators were given. Every listener is optional, so each callback is null-checked and a missing
 * one simply drops that event.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServiceActivation;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation.ResultType;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.modals.ModalServiceBase;

public abstract class BlockServicesDeactivation<L extends BlockServicesDeactivation.Locators> extends Block {

    /**
     * Id of the option being deactivated; it is sent with the deactivation request and is the
     * default tracking id.
     */
    protected String optionId;
    private String optionName;
    /**
     * When non-empty, this replaces optionId as the tracking id for views and clicks; see
     * getTrackingEntityId.
     */
    private String counterofferTrackingName;

    private IValueListener<Boolean> loadListener;
    private IEventListener hideListener;
    private IValueListener<Boolean> balanceErrorListener;
    private ErrorListener errorListener;
    /**
     * Assigned by Builder.build rather than a setter; it receives the result type and whether the
     * service was paid.
     */
    protected SuccessListener nextListener;

    protected L locators;

    public BlockServicesDeactivation(Activity activity, View view, Group screenGroup, TrackerApi tracker) {
        super(activity, view, screenGroup, tracker);
    }

    /**
     * Stores the option data and runs init right away, so each call re-tracks the view and re-runs
     * view setup. Subclass fields from the builder are already in place, because subclass
     * constructors are private and blocks come only from build.
     */
    public BlockServicesDeactivation<L> setData(String optionId, String optionName, String counterofferTrackingName) {
        this.optionId = optionId;
        this.optionName = optionName;
        this.counterofferTrackingName = counterofferTrackingName;
        init();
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

    public BlockServicesDeactivation<L> setLoadListener(IValueListener<Boolean> loadListener) {
        this.loadListener = loadListener;
        return this;
    }

    public BlockServicesDeactivation<L> setHideListener(IEventListener hideListener) {
        this.hideListener = hideListener;
        return this;
    }

    /**
     * Tracking comes first, and locator ids are applied after initViews because subclasses such as
     * the result block change ids on views that initViews looked up.
     */
    private void init() {
        trackEntity();

        initViews();
        if (locators != null) {
            initLocatorsViews();
        }
    }

    public void onCloseClicked() {
        trackClose(R.string.tracker_entity_type_services_deactivation_close_button);
    }

    /**
     * isByUser picks the swipe entity type, otherwise the close-zone type is reported; both close
     * paths send the same dismiss click.
     */
    public void onPopupCancel(boolean isByUser) {
        trackClose(isByUser ? R.string.tracker_entity_type_services_deactivation_swipe : R.string.tracker_entity_type_services_deactivation_close_zone);
    }

    protected abstract void initViews();

    protected void initLocatorsViews() {
        //implemented in subclasses
    }

    /**
     * Shows progress, then asks for optionId to be deactivated with the paid check enabled; the
     * callback handles both outcomes and always turns progress off at the end.
     */
    protected void deactivate() {
        showProgress();

        new ActionServiceActivation()
                .service(optionId, true)
                .checkIsPaid()
                .execute(getDisposer(), result -> {
                    // A null result counts as a failure, with null error text and code and no
                    // balance error.
                    if (result != null && result.success) {
                        // The listener is told first, then the conversion is tracked under
                        // optionId itself (useOptionId is true), ignoring any counteroffer
                        // tracking name.
                        next(result.isPaidService);
                        trackConversion(getTrackingEntityId(true), optionName, R.string.tracker_conversion_type_service, R.string.tracker_conversion_action_disable);
                    } else {
                        String errorRaw = result != null ? result.errorRaw : null;
                        String errorCode = result != null ? result.errorCode : null;
                        // Plain deactivation failures are reported as not coming from a
                        // counteroffer and with the COMMON result type.
                        processError(result != null && result.isBalanceError, false, ResultType.COMMON, errorRaw, errorCode);
                    }

                    hideProgress();
                });
    }

    /**
     * A balance error closes the block and tells balanceErrorListener whether it came from a
     * counteroffer; any other error goes to errorListener with its raw text and code, and the
     * block stays open.
     */
    protected void processError(boolean isBalanceError, boolean isCounteroffer, ResultType resultType, String errorRaw, String errorCode) {
        if (isBalanceError) {
            hide();
            if (balanceErrorListener != null)
                balanceErrorListener.value(isCounteroffer);
        } else {
            if (errorListener != null) {
                errorListener.error(resultType, errorRaw, errorCode);
            }
        }
    }

    protected void hide() {
        if (hideListener != null) {
            hideListener.event();
        }
    }

    protected void showProgress() {
        if (loadListener != null) {
            loadListener.value(true);
        }
    }

    protected void hideProgress() {
        if (loadListener != null) {
            loadListener.value(false);
        }
    }

    /**
     * Plain-deactivation path, which always reports ResultType.COMMON.
     */
    protected void next(Boolean isPaidService) {
        next(ResultType.COMMON, isPaidService);
    }

    protected void next(ResultType resultType, Boolean isPaidService) {
        if (nextListener != null) {
            nextListener.success(resultType, isPaidService);
        }
    }

    /**
     * Returns the bottom-sheet locators held inside the locators given to the builder.
     */
    public ModalServiceBase.Locators getBottomSheetLocators() {
        return locators.locatorsBottomSheet;
    }

    protected abstract int getTrackerEntityNameRes();

    /**
     * Sends the block-shown event using the subclass's entity name resource and the
     * deactivation-modal entity type.
     */
    private void trackEntity() {
        tracker.trackEntity(getTrackingEntityId(), getResString(getTrackerEntityNameRes()), getResString(R.string.tracker_entity_type_services_deactivation_modal), true);
    }

    @Override
    public void trackConversion(String offerId, String offerName, int offerFormatRes, int actionRes) {
        tracker.trackConversion(offerId, offerName, getResString(offerFormatRes), getResString(actionRes), true);
    }

    private void trackClose(int entityTypeRes) {
        trackClick(getResString(R.string.tracker_click_services_deactivation_dismiss), getTrackingEntityId(), entityTypeRes);
    }

    protected void trackButton(TextView btn) {
        trackButton(btn, getTrackingEntityId());
    }

    /**
     * The button's current label is the tracked click name, so changing a button's text changes
     * what is reported.
     */
    protected void trackButton(TextView btn, String offerId) {
        trackClick(btn.getText().toString(), offerId, R.string.tracker_entity_type_button);
    }

    private void trackClick(String blockName, String offerId, int entityTypeRes) {
        tracker.trackClick(blockName, offerId, getResString(getTrackerEntityNameRes()), getResString(entityTypeRes), true, false);
    }

    protected String getTrackingEntityId() {
        return getTrackingEntityId(false);
    }

    /**
     * Returns optionId when asked to or when no counteroffer tracking name is set. For example,
     * with optionId "opt1" and name "promo", false gives "promo" and true gives "opt1"; with an
     * empty name, both give "opt1".
     */
    protected String getTrackingEntityId(boolean useOptionId) {
        return useOptionId || TextUtils.isEmpty(counterofferTrackingName) ? optionId : counterofferTrackingName;
    }

    public interface SuccessListener {
        void success(ResultType resultType, Boolean isPaidService);
    }

    public interface ErrorListener {
        void error(ResultType resultType, String errorMessage, String errorCode);
    }

    /**
     * Holds view ids for a block; the base part carries only the bottom-sheet locators.
     */
    public static class Locators {
        final ModalServiceBase.Locators locatorsBottomSheet;

        protected Locators(ModalServiceBase.Locators locatorsBottomSheet) {
            this.locatorsBottomSheet = locatorsBottomSheet;
        }
    }

    /**
     * Subclass builders add their own fields and createBlock. build runs the base builder step,
     * creates the block, then injects the success listener and locators.
     */
    public static abstract class Builder<T extends BlockServicesDeactivation<L>, L extends Locators> extends Block.BaseBlockBuilder<T> {

        private SuccessListener nextListener;
        private L locators;

        protected Builder(Activity activity, View view, Group screenGroup, TrackerApi tracker) {
            super(activity, view, screenGroup, tracker);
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
            // Locators are the field checked at this level; subclass builders extend the check
            // with their own fields.
            return checkRequiredFields(locators);
        }

        @Override
        public T build() {
            super.build();
            T result = createBlock();
            result.nextListener = nextListener;
            result.locators = locators;

            return result;
        }

        protected abstract T createBlock();
    }
}
