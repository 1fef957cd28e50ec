/*
 * Shows the successful outcome of a service deactivation with a success icon, tint, title and
 * description chosen from the result type and whether the option was paid. The button, the close
 * action and a popup cancel all end by calling the finish listener. A button tap also records a
 * tracker event and hides the block. The Builder adds finishListener to the required fields. After
 * construction it applies prepareBlock with isSuccess true, then copies the paid flag and the
 * listener into the block.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;

import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessComponent;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProvider;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockServicesDeactivationSuccess extends BlockServicesDeactivationResult {

    private boolean isOptionPaid;

    private IFinishListener finishListener;

    private BlockServicesDeactivationSuccess(Activity activity, View view, Group group, BlockServicesDeactivationSuccessDependencyProvider provider) {
        super(activity, view, group);

        BlockServicesDeactivationSuccessComponent.create(provider).inject(this);
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return SelectorServiceDeactivation.getSuccessEntityName(resultType);
    }

    @Override
    protected void initViews() {
        super.initViews();

        icon.setImageResource(R.drawable.services_ic_success);
        KitViewHelper.setBackgroundTintList(icon, getResColor(R.color.services_deactivation_success_tint));

        tvTitle.setText(SelectorServiceDeactivation.getSuccessTitle(resultType, isOptionPaid));
        tvText.setText(SelectorServiceDeactivation.getSuccessDescription(resultType, isOptionPaid));
        btn.setText(R.string.services_deactivation_success_button);
        btn.setOnClickListener(v -> {
            trackButton(btn);
            hide();
            // Hiding comes before finish, so the block is dismissed before the listener runs.
            finishListener.finish();
        });
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();

        // Closing through the close control also ends the flow, as the button does, so the
        // listener runs on every exit path shown here.
        finishListener.finish();
    }

    @Override
    public void onPopupCancel(boolean closedBySwipe) {
        super.onPopupCancel(closedBySwipe);

        // Cancelling the popup, including by swipe, finishes the flow as well, regardless of
        // closedBySwipe.
        finishListener.finish();
    }

    public static final class Builder extends BlockServicesDeactivationResult.Builder {

        /**
         * A boxed Boolean, so "never set" (null) differs from false until createBlock collapses
         * it.
         */
        private Boolean isOptionPaid;

        private IFinishListener finishListener;

        private final BlockServicesDeactivationSuccessDependencyProvider provider;

        public Builder(Activity activity, View view, Group group, BlockServicesDeactivationSuccessDependencyProvider provider) {
            super(activity, view, group);

            this.provider = provider;
        }

        public Builder successType(SelectorServiceDeactivation.ResultType type) {
            resultType = type;
            return this;
        }

        public Builder isOptionPaid(Boolean isOptionPaid) {
            this.isOptionPaid = isOptionPaid;
            return this;
        }

        public Builder finishListener(IFinishListener finishListener) {
            this.finishListener = finishListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds finishListener to the base's required-field check; the block's button and close
            // handlers call it without a null check.
            return super.checkRequiredFields()
                    && checkRequiredFields(finishListener);
        }

        @Override
        protected BlockServicesDeactivationSuccess createBlock() {
            BlockServicesDeactivationSuccess block = new BlockServicesDeactivationSuccess(activity, view, group, provider);

            prepareBlock(block, true);
            // A null flag becomes false here, so unboxing a missing value cannot throw a
            // NullPointerException.
            block.isOptionPaid = isOptionPaid != null && isOptionPaid;
            block.finishListener = finishListener;

            return block;
        }
    }
}
