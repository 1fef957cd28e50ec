/*
 * Shows a payment history block inside a host screen and fills it with data for the default report
 * period. The constructor injects its dependencies first, then inflates the layout, then wires the
 * views. A skeleton stays visible until the first load finishes. The default period is fetched
 * asynchronously, and its callback starts the loader. Each load result goes through
 * configureResult, which switches between the history view and a retry view. Tapping the history
 * view opens the screen passed in by the caller, and refreshData reloads through the loader's
 * refresh path.
 */
package ru.quararo.paymentsHistory.ui.block;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistory;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryComponent;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class BlockPaymentsHistoryImpl extends BlockFeature implements BlockPaymentsHistory {

    @Inject
    protected LoaderPaymentsHistory loaderPaymentsHistory;
    @Inject
    protected FeatureRouter router;
    @Inject
    protected ActionReportPeriodDefault actionReportPeriodDefault;

    /**
     * Id given to the history view in place of its layout id, so the caller can find it.
     */
    private final int locatorId;
    /**
     * Screen that the router opens when the history view is tapped.
     */
    private BaseScreen screen;

    private BlockSkeleton paymentHistorySkeleton;
    private View paymentHistoryErrorView;
    private View paymentHistory;

    /**
     * The order matters. Injection must come before initPaymentHistory, which uses the router, the
     * loader and the period action. The layout must be added before any findView call.
     */
    public BlockPaymentsHistoryImpl(Activity activity, ViewGroup blockOrParent, Group parent, int locatorId, BaseScreen screen, BlockPaymentsHistoryDependencyProvider dependencyProvider) {
        super(activity, blockOrParent, parent);

        this.locatorId = locatorId;
        this.screen = screen;

        initDi(dependencyProvider);

        blockOrParent.addView(inflate(R.layout.payments_history_block, blockOrParent));

        initPaymentHistory();
    }

    /**
     * A non-null result ends pull-to-refresh and hides the skeleton. It shows the history view
     * only when the entity allows it, and hides the error view. A null result is treated as a
     * failed load: the skeleton is hidden and only the retry view stays visible.
     */
    private void configureResult(EntityPaymentsHistory paymentsHistory) {
        if (paymentsHistory != null) {
            ptrSuccess();
            paymentHistorySkeleton.hide();
            visible(paymentHistory, paymentsHistory.isShowPaymentsTransfersHistory());
            gone(paymentHistoryErrorView);
        } else {
            gone(paymentHistory);
            paymentHistorySkeleton.hide();
            visible(paymentHistoryErrorView);
        }
    }

    private void initDi(BlockPaymentsHistoryDependencyProvider dependencyProvider) {
        BlockPaymentsHistoryComponent.create(dependencyProvider).inject(this);
    }

    private void initPaymentHistory() {
        paymentHistorySkeleton = new BlockSkeleton(activity, findView(R.id.skeleton_finances_payments_history), getGroup());
        paymentHistorySkeleton.show(false);

        paymentHistoryErrorView = findView(R.id.payments_history_refresh);
        // Retrying puts the block back into its loading state and runs the same loader call again.
        // It does not fetch the period again, so it reuses the range set earlier.
        paymentHistoryErrorView.setOnClickListener(v -> {
            gone(paymentHistoryErrorView);
            paymentHistorySkeleton.show(false);
            initPaymentHistoryData();
        });
        if (paymentHistory == null) {
            paymentHistory = findView(R.id.payment_history);
            // After this call the view carries locatorId instead of its layout id.
            paymentHistory.setId(locatorId);
            paymentHistory.setOnClickListener(v -> router.openScreen(screen));
        }

        // Loading waits for the default report period. If the period comes back null, no load
        // starts and the skeleton stays on screen.
        actionReportPeriodDefault.execute(getDisposer(), period -> {
            if (period != null) {
                // The range must be set on the loader before it runs, because
                // initPaymentHistoryData reads no period of its own.
                loaderPaymentsHistory.setRange(period).setShowHistoryButton(true);

                initPaymentHistoryData();
            }
        });
    }

    /**
     * Uses execute, while refreshData uses refresh. Both paths report through configureResult.
     */
    private void initPaymentHistoryData() {
        loaderPaymentsHistory.execute(getDisposer(), entityPaymentsHistory -> configureResult(entityPaymentsHistory));
    }

    @Override
    protected int getRootViewId() {
        return R.id.payments_history_block;
    }

    @Override
    public void refreshData() {
        loaderPaymentsHistory.refresh(getDisposer(), entityPaymentsHistory -> configureResult(entityPaymentsHistory));
    }
}
