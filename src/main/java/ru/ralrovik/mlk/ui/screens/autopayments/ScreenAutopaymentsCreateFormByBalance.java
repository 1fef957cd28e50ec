/*
 * Form screen for an autopayment triggered by balance: it asks for a balance threshold, a top-up
 * amount and a name, in that order. On submit it marks the interactor as a threshold payment and
 * stores those three values.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;

public class ScreenAutopaymentsCreateFormByBalance<T extends ScreenAutopaymentsCreateForm.Navigation> extends ScreenAutopaymentsCreateForm<T> {

    /**
     * Built in initThresholdField, which fillForm calls before adding this field to the form.
     */
    private BlockFieldMoney fieldThreshold;
    private BlockFieldMoney fieldAmount;
    private BlockFieldText fieldName;

    @Override
    protected int getTitle() {
        return R.string.screen_title_autopayments_by_balance;
    }

    private void initThresholdField() {
        EntityMoney minThreshold = interactor.getMinThreshold();
        EntityMoney maxThreshold = interactor.getMaxThreshold();

        fieldThreshold = createMoneyField(R.string.field_min_balance, interactor.getDefaultThreshold());

        // The default threshold is preloaded whenever it is present. The range, caption and error
        // texts are set only when both threshold bounds exist.
        if (minThreshold != null && maxThreshold != null) {
            fieldThreshold.setRange(minThreshold.amount(), maxThreshold.amount())
                    .setCaption(getString(R.string.autopayments_field_threshold_caption,
                            minThreshold.formattedAmount(), maxThreshold.formattedWithCurr()))
                    .setRangeErrors(
                            getString(R.string.error_amount_min, minThreshold.formattedAmount()),
                            getString(R.string.error_amount_max, maxThreshold.formattedAmount()));
        }
    }

    @Override
    protected void fillForm(BlockForm form) {
        initThresholdField();
        // The name field shows the interactor's stored payment name, or this screen's title when
        // that name is null or empty.
        form.addField(fieldThreshold)
                .addField(fieldAmount = createAmountField())
                .addField(fieldName = createNameField(interactor.getPaymentName(), getString(R.string.screen_title_autopayments_by_balance)));
    }

    @Override
    protected void fillInteractor() {
        // The type is always set to threshold here, whatever the interactor held before.
        interactor.setPaymentType(EnumAutopaymentType.TYPE_THRESHOLD);
        interactor.setPaymentThreshold(fieldThreshold.getValue());
        interactor.setAmount(fieldAmount.getValue());
        interactor.setPaymentName(fieldName.getText());
    }
}
