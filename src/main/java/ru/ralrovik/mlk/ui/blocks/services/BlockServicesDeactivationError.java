/*
 * Error screen shown after a deactivation or counteroffer attempt fails. It fills the shared
 * result layout with an error icon, a red title, a description and a button that closes the block.
 * Title, description and tracking name all come from the selector by result type. One special case
 * applies to a promo counteroffer whose code matches a fixed no-promocodes value.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation.ResultType;

public class BlockServicesDeactivationError extends BlockServicesDeactivationResult {

    private String resultText;
    private String resultCode;

    private BlockServicesDeactivationError(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
        super(activity, view, activityScreenGroup, tracker);
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return SelectorServiceDeactivation.getErrorEntityName(resultType, isNoPromocodesError());
    }

    @Override
    protected void initViews() {
        super.initViews();
        icon.setImageResource(R.drawable.ic_error);
        KitViewHelper.setBackgroundTintList(icon, getResColor(R.color.services_deactivation_error_tint));
        tvTitle.setTextColor(getResColor(R.color.red));

        tvTitle.setText(SelectorServiceDeactivation.getErrorTitle(resultType, isNoPromocodesError()));
        tvText.setText(getDescription());

        btn.setText(R.string.services_deactivation_error_button);
        btn.setOnClickListener(v -> {
            trackButton(btn);
            hide();
        });
    }

    /**
     * Server text wins over the resource description unless the result is a promo counteroffer,
     * and a non-empty code is then added through a format string. For example, text "Failed" with
     * code "42" on a COMMON result formats both, while the same input on a promo counteroffer uses
     * the selector's resource text with the code.
     */
    private String getDescription() {
        String description = !TextUtils.isEmpty(resultText) && resultType != ResultType.COUNTEROFFER_PROMOACTION ? resultText : getResString(SelectorServiceDeactivation.getErrorDescription(this.resultType, isNoPromocodesError()));
        if (TextUtils.isEmpty(resultCode)) {
            return description;
        }

        return getResString(R.string.services_deactivation_error_remove_description_with_code, description, resultCode);
    }

    /**
     * True only for a promo counteroffer whose code equals the fixed no-codes value; it switches
     * the title, description and tracking name.
     */
    private boolean isNoPromocodesError() {
        return resultType == ResultType.COUNTEROFFER_PROMOACTION && "uz.promo.nocodes".equals(resultCode);
    }

    public final static class Builder extends BlockServicesDeactivationResult.Builder {

        private String resultText;
        private String resultCode;

        public Builder(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
            super(activity, view, activityScreenGroup, tracker);
        }

        /**
         * Sets the inherited resultType; if left unset, it becomes COMMON in prepareBlock.
         */
        public Builder errorType(ResultType resultType) {
            this.resultType = resultType;
            return this;
        }

        public Builder errorText(String resultText) {
            this.resultText = resultText;
            return this;
        }

        public Builder errorCode(String resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        @Override
        protected BlockServicesDeactivationError createBlock() {
            // prepareBlock marks the block as not successful and fixes the result type before
            // build assigns the listeners and locators.
            BlockServicesDeactivationError block = new BlockServicesDeactivationError(activity, view, group, tracker);
            block.resultText = this.resultText;
            block.resultCode = this.resultCode;
            prepareBlock(block, false);

            return block;
        }

    }

}
