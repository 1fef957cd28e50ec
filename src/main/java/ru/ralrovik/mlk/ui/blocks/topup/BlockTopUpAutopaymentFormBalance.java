/*
 * Builds the balance-threshold tab of an autopayment form as a single money field, whose value
 * becomes the threshold stored in the interactor. createThresholdField seeds the field with the
 * interactor's default and bounds it, and fillInteractor later writes the threshold type and the
 * entered amount.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;

public class BlockTopUpAutopaymentFormBalance extends BlockAutopaymentForm {

    private BlockFieldMoney fieldThreshold;

    public BlockTopUpAutopaymentFormBalance(Activity activity, Group group, TrackerApi tracker, InteractorAutopayment interactor) {
        super(activity, group, tracker, interactor);
    }

    @Override
    public int tabTitle() {
        return R.string.top_up_autopayment_tab_balance;
    }

    @Override
    protected int getNameFieldText() {
        return R.string.autopayments_field_name_by_balance;
    }

    @Override
    protected void fillForm(BlockForm form, InteractorAutopayment interactor) {
        form.addField(fieldThreshold = createThresholdField(interactor));
    }

    @Override
    protected void fillInteractor(InteractorAutopayment interactor) {
        interactor.setPaymentType(EnumAutopaymentType.TYPE_THRESHOLD);
        // Passes the field's value as entered, after any range set in createThresholdField has
        // applied.
        interactor.setPaymentThreshold(fieldThreshold.getValue());
    }

    private BlockFieldMoney createThresholdField(InteractorAutopayment interactor) {
        EntityMoney minMoney = interactor.getMinThreshold();
        EntityMoney maxMoney = interactor.getMaxThreshold();
        BlockFieldMoney fieldThreshold = createMoneyField(R.string.field_min_balance, interactor.getDefaultThreshold());

        // Range, caption and range error texts are applied together, and only when both bounds are
        // known; if either bound is null, this method sets no limits. The caption shows the
        // minimum as a plain amount and the maximum with its currency.
        if (minMoney != null && maxMoney != null) {
            fieldThreshold.setRange(minMoney.amount(), maxMoney.amount())
                    .setCaption(getResString(R.string.autopayments_field_threshold_caption, minMoney.formattedAmount(), maxMoney.formattedWithCurr()))
                    .setRangeErrors(
                            getResString(R.string.components_error_amount_min, minMoney.formattedAmount()),
                            getResString(R.string.components_error_amount_max, maxMoney.formattedAmount())
                    );
        }

        return fieldThreshold;
    }
}
