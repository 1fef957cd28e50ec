/*
 * Shows the new-design payment history block: a shimmer while loading, the history card on
 * success, and an error card with retry on failure. Injection happens first, then inflation and
 * view lookup, then a request for the default report period. The period action comes through a
 * Provider, so it is obtained only when that request is made. Every load result passes through
 * configureResult. The "show history" button calls the Navigation callback supplied by the
 * creator.
 */
package ru.quararo.paymentsHistory.ui.block;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistoryNewDesign;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignComponent;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.error_load.ErrorLoad;

public class BlockPaymentsHistoryNewDesignImpl extends BlockFeature implements BlockPaymentsHistoryNewDesign {

    @Inject
    protected LoaderPaymentsHistory loaderPaymentsHistory;
    @Inject
    protected Provider<ActionReportPeriodDefault> actionReportPeriodDefault;

    /**
     * Callback that the button uses to leave the block. The creator supplies it.
     */
    private final Navigation navigation;
    /**
     * Assigned to the button so it can be located by this id.
     */
    private final int locatorId;
    private View paymentHistory;
    private View shimmer;
    private ErrorLoad errorLoad;
    private CardEmpty errorLoadContainer;
    private Button button;

    public BlockPaymentsHistoryNewDesignImpl(Activity activity, ViewGroup blockOrParent, Group group, int locatorId, Navigation navigation, BlockPaymentsHistoryNewDesignDependencyProvider provider) {
        super(activity, blockOrParent, group);
        this.navigation = navigation;
        this.locatorId = locatorId;

        initDi(provider);
        init(blockOrParent);
    }

    /**
     * On success the shimmer and error card are hidden, and the history card is shown only if the
     * entity allows it. On a null result the error card is shown with its content made visible,
     * and both the history card and the shimmer are hidden.
     */
    private void configureResult(EntityPaymentsHistory paymentsHistory) {
        if (paymentsHistory != null) {
            visible(paymentHistory, paymentsHistory.isShowPaymentsTransfersHistory());
            gone(shimmer);
            gone(errorLoadContainer);
        } else {
            visible(errorLoadContainer);
            errorLoad.show();
            gone(paymentHistory);
            gone(shimmer);
        }
    }

    private void init(ViewGroup blockOrParent) {
        // The layout must be attached before initViews, because the lookups there search the
        // inflated tree.
        blockOrParent.addView(inflate(R.layout.payments_history_block_new_design, blockOrParent));
        initViews();
        initPaymentHistory();
    }

    private void initDi(BlockPaymentsHistoryNewDesignDependencyProvider provider) {
        BlockPaymentsHistoryNewDesignComponent.create(provider).inject(this);
    }

    private void initPaymentHistory() {
        // Loading starts only once a non-null default period arrives. With a null period, nothing
        // is loaded and the views keep the state set in initViews.
        actionReportPeriodDefault.get().execute(getDisposer(), period -> {
            if (period != null) {
                loaderPaymentsHistory.setRange(period).setShowHistoryButton(true);
                initPaymentHistoryData(false, true);
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.payments_history_block_new_design;
    }

    /**
     * The flags pick both the visuals and the loader call. The first load and refreshData pass
     * false and true: the shimmer is shown and start runs. The retry action passes true and false:
     * the current views stay and refresh runs.
     */
    private void initPaymentHistoryData(boolean isPtr, boolean isFirstStart) {
        if (isFirstStart)
            showShimmers();
        if (isPtr)
            loaderPaymentsHistory.refresh(getDisposer(), entityPaymentsHistory -> configureResult(entityPaymentsHistory));
        else
            loaderPaymentsHistory.start(getDisposer(), entityPaymentsHistory -> configureResult(entityPaymentsHistory));
    }

    private void initViews() {
        shimmer = findView(R.id.shimmer);
        errorLoad = findView(R.id.error_load);
        paymentHistory = findView(R.id.payment_history_new_design);
        errorLoadContainer = findView(R.id.error_load_container);
        button = findView(R.id.button);
        // The error content is made visible up front. Whether the user sees it depends on
        // errorLoadContainer.
        errorLoad.show();
        // Retry uses the refresh path without a shimmer, so the error card stays until a result
        // arrives.
        errorLoad.setRefreshListener(() -> initPaymentHistoryData(true, false));
        button.setOnClickListener(v -> navigation.history());
        button.setId(locatorId);
    }

    /**
     * Loading state: only the shimmer is visible.
     */
    private void showShimmers() {
        visible(shimmer);
        gone(paymentHistory);
        gone(errorLoadContainer);
    }

    /**
     * Restarts a full load with the shimmer through start, using the range set by the last period
     * callback.
     */
    @Override
    public void refreshData() {
        initPaymentHistoryData(false, true);
    }

    /**
     * Lets the host decide what opening the full history means. Its only method is called from the
     * button's click listener.
     */
    public interface Navigation {

        void history();
    }
}
