/*
 * Builds the date tab of the top-up autopayment form as one read-only text field showing the
 * interactor's formatted date text; fillInteractor marks the payment as monthly and reads no date
 * from the form.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;

public class BlockTopUpAutopaymentFormDate extends BlockAutopaymentForm {

    public BlockTopUpAutopaymentFormDate(Activity activity, Group group, TrackerApi tracker, InteractorAutopayment interactor) {
        super(activity, group, tracker, interactor);
    }

    @Override
    public int tabTitle() {
        return R.string.top_up_autopayment_tab_date;
    }

    @Override
    protected int getNameFieldText() {
        return R.string.autopayments_field_name_by_date;
    }

    @Override
    protected void fillForm(BlockForm form, InteractorAutopayment interactor) {
        // The title is a fixed literal rather than a resource, and setNoFocusable keeps the field
        // from being edited.
        form.addField(
                new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle("Раз в месяц")
                        .setText(format(interactor.getDateText()))
                        .setNoFocusable()
        );
    }

    @Override
    protected void fillInteractor(InteractorAutopayment interactor) {
        // Nothing is read back from the field, because it only shows the interactor's own date.
        interactor.setPaymentType(EnumAutopaymentType.TYPE_MONTHLY);
    }
}
