/*
 * Shows the success outcome of a service deactivation. It sets a tinted success icon, then a title
 * and description chosen by the result type and by whether the option was paid, plus a single
 * button. The Builder collects the result type, the paid flag and the finish listener, and only
 * the listener is required. The button, a popup cancel and the close control all end by calling
 * the finish listener, so the caller learns the flow is over whichever way the user leaves.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation;

public class BlockServicesDeactivationSuccess extends BlockServicesDeactivationResult {

    /**
     * Read by initViews for the title and description; the Builder stores an unset flag here as
     * false.
     */
    private boolean isOptionPaid;
    /**
     * Cannot be null on a built block because the Builder requires it; each of the three exit
     * paths calls it.
     */
    private IFinishListener finishListener;

    private BlockServicesDeactivationSuccess(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getTrackerEntityNameRes() {
        // The tracker name follows resultType, which the Builder's successType sets.
        return SelectorServiceDeactivation.getSuccessEntityName(resultType);
    }

    @Override
    protected void initViews() {
        // Parent setup runs first; the icon, texts and button filled in below are inherited from
        // it.
        super.initViews();

        icon.setImageResource(R.drawable.ic_success);
        KitViewHelper.setBackgroundTintList(icon, getResColor(R.color.services_deactivation_success_tint));
        tvTitle.setText(SelectorServiceDeactivation.getSuccessTitle(resultType, isOptionPaid));
        tvText.setText(SelectorServiceDeactivation.getSuccessDescription(resultType, isOptionPaid));

        btn.setText(R.string.services_deactivation_success_button);
        // Tracks the click, then hides the block, then lets the listener finish the flow.
        btn.setOnClickListener(v -> {
            trackButton(btn);
            hide();
            finishListener.finish();
        });
    }

    @Override
    public void onPopupCancel(boolean cancelable) {
        // Dismissing the popup finishes the flow just as the button does.
        super.onPopupCancel(cancelable);
        finishListener.finish();
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        finishListener.finish();
    }

    public static final class Builder extends BlockServicesDeactivationResult.Builder {

        private IFinishListener finishListener;
        /**
         * Boxed so the caller may leave it unset; createBlock turns null into false.
         */
        private Boolean isOptionPaid;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        /**
         * Writes the inherited resultType, which later picks the tracker name, the title and the
         * description.
         */
        public Builder successType(SelectorServiceDeactivation.ResultType resultType) {
            this.resultType = resultType;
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
            // The paid flag is optional, so only the finish listener is added to the parent's
            // required fields.
            return super.checkRequiredFields()
                    && checkRequiredFields(finishListener);
        }

        @Override
        protected BlockServicesDeactivationSuccess createBlock() {
            BlockServicesDeactivationSuccess block = new BlockServicesDeactivationSuccess(activity, view, group, tracker);
            prepareBlock(block, true);
            // Unboxes with null treated as false: unset gives false, and Boolean.TRUE gives true.
            block.isOptionPaid = isOptionPaid != null && isOptionPaid;
            block.finishListener = finishListener;

            return block;
        }
    }
}
