/*
 * Form screen for a scheduled autopayment with a period picker, amount, first date and name.
 * Period labels are the keys of interactor.getPeriods(). Holder rows in the popup list mark the
 * current label and, when tapped, update both the field text and selectedPeriod. On submit the
 * selected label is mapped back to its numeric id, which is stored as the payment type together
 * with amount, name and date.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import ru.zenbeno.uikit.adapters.AdapterList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateWheel;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;

public class ScreenAutopaymentsCreateFormByDate<T extends ScreenAutopaymentsCreateForm.Navigation> extends ScreenAutopaymentsCreateForm<T> {

    private BlockFieldMoney fieldAmount;
    private BlockFieldDateWheel fieldDate;
    private BlockFieldText fieldName;
    private BlockFieldText fieldPeriod;
    /**
     * The label currently chosen. It starts as the hard-coded default set in createFieldPeriod and
     * is read by Holder to draw the selection mark.
     */
    private String selectedPeriod;

    @Override
    protected int getTitle() {
        return R.string.screen_title_autopayments_by_date;
    }

    private BlockFieldDateWheel createFieldCalendar() {
        BlockFieldDateWheel fieldDate = new BlockFieldDateWheel(activity, getGroup(), tracker);

        // The earliest allowed date is also the starting value, so the wheel opens on the first
        // permitted day.
        Date minDate = interactor.getMinDate();

        fieldDate.setTitle(R.string.field_date_time)
                .setCaption(R.string.autopayments_field_date_caption)
                .setModeDay()
                .setMinDate(minDate)
                .setValue(minDate);

        return fieldDate;
    }

    private BlockFieldText createFieldPeriod() {
        // The default label is used as is. It must equal a key of getPeriods() for getPeriodId to
        // find an id; otherwise the id is 0.
        selectedPeriod = "Раз в месяц";
        BlockFieldText fieldPeriod = new BlockFieldText(activity, getGroup())
                .setTitle(R.string.field_period)
                .setText(selectedPeriod)
                .setTypeCommon()
                .setNoFocusable();

        // Items are copied from the map's key set, so their order follows that map's iteration
        // order.
        fieldPeriod.<String>setPopupList().init(R.layout.item_popup_selector, view -> new Holder(view))
                .setWidthAnchorPart(0.55f)
                .setItems(new ArrayList<>(interactor.getPeriods().keySet()));
        return fieldPeriod;
    }

    @Override
    protected void fillForm(BlockForm form) {
        // The period field comes first on screen. The name field falls back to this screen's title
        // when the interactor has no payment name.
        form.addField(fieldPeriod = createFieldPeriod())
                .addField(fieldAmount = createAmountField())
                .addField(fieldDate = createFieldCalendar())
                .addField(fieldName = createNameField(interactor.getPaymentName(), getString(R.string.screen_title_autopayments_by_date)));
    }

    @Override
    protected void fillInteractor() {
        // The period id doubles as the payment type; a label that is not in the map yields 0.
        interactor.setPaymentType(getPeriodId(selectedPeriod));
        interactor.setAmount(fieldAmount.getValue());
        interactor.setPaymentName(fieldName.getText());
        interactor.setPaymentDate(fieldDate.getValue());
    }

    /**
     * Looks the label up in the interactor's period map. It returns 0 instead of unboxing a null
     * when the label is missing.
     */
    public int getPeriodId(String type) {
        Integer period = interactor.getPeriods().get(type);
        return period == null ? 0 : period;
    }

    /**
     * An inner class, so it reads and updates the screen's selectedPeriod and fieldPeriod
     * directly.
     */
    public class Holder extends AdapterList.BaseHolder<String> {
        private TextView tvName;
        private View selected;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
        }

        @Override
        public void init(String period) {
            tvName.setText(period);
            // The mark reflects selectedPeriod at the moment the row is bound.
            visible(selected, period.equals(selectedPeriod));
            view.setOnClickListener(v -> {
                // The visible text and selectedPeriod change together, so what is shown matches
                // what fillInteractor later sends.
                fieldPeriod.setText(period);
                selectedPeriod = period;
            });
        }
    }
}
