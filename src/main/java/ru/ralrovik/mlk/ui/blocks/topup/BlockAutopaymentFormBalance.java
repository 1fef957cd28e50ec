/*
 * A balance-threshold variant of the autopayment form. Ahead of the shared fields it adds a phone
 * field, an optional account selector tied to that phone, and a minimum-balance field. On submit
 * it passes the phone, the threshold payment type and the threshold amount to the interactor.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;

public class BlockAutopaymentFormBalance extends BlockAutopaymentForm {

    private BlockFieldPhone fieldPhone;
    private BlockFieldMoney fieldThreshold;

    public BlockAutopaymentFormBalance(Activity activity, Group group, TrackerApi tracker, boolean cardLinkEnabled, InteractorAutopayment interactorAutopayment, Integer amount) {
        super(activity, group, tracker, cardLinkEnabled, interactorAutopayment, amount);
    }

    private BlockFieldMoney createThresholdField(InteractorAutopayment interactor) {
        EntityMoney minLimit = interactor.getMinThreshold();
        EntityMoney maxLimit = interactor.getMaxThreshold();

        // Range, caption and error texts are set only when both threshold limits are known;
        // otherwise the field accepts any amount.
        BlockFieldMoney field = createMoneyField(R.string.field_min_balance, interactor.getDefaultThreshold());

        if (minLimit != null && maxLimit != null) {
            field.setRange(minLimit.amount(), maxLimit.amount())
                .setCaption(getResString(R.string.autopayments_field_threshold_caption, minLimit.formattedAmount(), maxLimit.formattedWithCurr()))
                .setRangeErrors(
                    getResString(R.string.components_error_amount_min, minLimit.formattedAmount()),
                    getResString(R.string.components_error_amount_max, maxLimit.formattedAmount())
                );
        }

        return field;
    }

    @Override
    public int tabTitle() {
        return R.string.top_up_autopayment_tab_balance;
    }

    @Override
    protected void fillForm(BlockForm form, InteractorAutopayment interactor) {
        // The phone field must be added before initAccountSelector, which listens to its value to
        // show or hide the account block.
        form.addField(fieldPhone = createPhoneField());

        if (interactor.hasAccountTypes()) {
            initAccountSelector(fieldPhone);
        }

        form.addField(fieldThreshold = createThresholdField(interactor));
    }

    @Override
    protected void fillInteractor(InteractorAutopayment interactor) {
        interactor.setPhone(fieldPhone.getValue());
        // Payment type 0: top-up triggered by balance threshold
        interactor.setPaymentType(EnumAutopaymentType.TYPE_THRESHOLD);
        // Whatever is in the threshold field at submit time is passed on, after the form has
        // validated its range.
        interactor.setPaymentThreshold(fieldThreshold.getValue());
    }

    @Override
    protected int getNameFieldText() {
        return R.string.autopayments_field_name_by_balance;
    }
}
