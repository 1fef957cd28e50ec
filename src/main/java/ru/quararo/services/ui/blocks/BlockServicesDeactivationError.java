/*
 * Shows the failure outcome of a service deactivation: an error icon and tint, a red title, a
 * description and a button that records a tracker event and hides the block. A Builder collects
 * the result type plus optional server text and code, creates the block and copies them in. It
 * then calls prepareBlock with isSuccess false, which defaults a missing type to COMMON. Title,
 * description and tracker entity name come from SelectorServiceDeactivation. They are keyed by the
 * result type and by whether this is the "no promocodes" case, which is derived from the type and
 * code together.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorComponent;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProvider;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockServicesDeactivationError extends BlockServicesDeactivationResult {

    private String resultText;
    private String resultCode;

    private BlockServicesDeactivationError(Activity activity, View view, Group group, BlockServicesDeactivationErrorDependencyProvider dependencyProvider) {
        super(activity, view, group);

        // The Builder sets resultText, resultCode and resultType only after this constructor
        // returns, so nothing here may read them.
        BlockServicesDeactivationErrorComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return SelectorServiceDeactivation.getErrorEntityName(resultType, isNoPromocodesError());
    }

    @Override
    protected void initViews() {
        super.initViews();

        icon.setImageResource(R.drawable.services_ic_error);
        KitViewHelper.setBackgroundTintList(icon, getResColor(R.color.services_deactivation_error_tint));

        tvTitle.setTextColor(getResColor(R.color.uikit_old_red));
        tvTitle.setText(SelectorServiceDeactivation.getErrorTitle(resultType, isNoPromocodesError()));
        tvText.setText(getDescription());
        btn.setText(R.string.services_deactivation_error_button);
        btn.setOnClickListener(v -> {
            trackButton(btn);
            hide();
        });
    }

    private String getDescription() {
        String details;

        // Server text is used only when it is non-empty and the type is not
        // COUNTEROFFER_PROMOACTION; for that type the resource description always wins, even when
        // the server sent text.
        if (TextUtils.isEmpty(resultText) || resultType == SelectorServiceDeactivation.ResultType.COUNTEROFFER_PROMOACTION) {
            details = getResString(SelectorServiceDeactivation.getErrorDescription(resultType, isNoPromocodesError()));
        } else {
            details = resultText;
        }

        // With a code, the details and code are merged through a format resource, e.g. text "Limit
        // reached" and code "E42" become that resource filled with both; with a null or empty code
        // the details are returned as they are.
        return TextUtils.isEmpty(resultCode) ? details : getResString(R.string.services_deactivation_error_remove_description_with_code, details, resultCode);
    }

    private boolean isNoPromocodesError() {
        // Calling equals on the literal keeps this false rather than throwing when resultCode is
        // null.
        return resultType == SelectorServiceDeactivation.ResultType.COUNTEROFFER_PROMOACTION && "uz.promo.nocodes".equals(resultCode);
    }

    public static final class Builder extends BlockServicesDeactivationResult.Builder {

        private String resultText;
        private String resultCode;

        private final BlockServicesDeactivationErrorDependencyProvider provider;

        public Builder(Activity activity, View view, Group group, BlockServicesDeactivationErrorDependencyProvider provider) {
            super(activity, view, group);

            this.provider = provider;
        }

        public Builder errorType(SelectorServiceDeactivation.ResultType type) {
            resultType = type;
            return this;
        }

        public Builder errorText(String text) {
            resultText = text;
            return this;
        }

        public Builder errorCode(String errorCode) {
            resultCode = errorCode;
            return this;
        }

        @Override
        protected BlockServicesDeactivationError createBlock() {
            BlockServicesDeactivationError block = new BlockServicesDeactivationError(activity, view, group, provider);
            block.resultText = resultText;
            block.resultCode = resultCode;

            // Passing false marks the block as a failure and applies the COMMON default when
            // errorType was never called.
            prepareBlock(block, false);

            return block;
        }
    }
}
