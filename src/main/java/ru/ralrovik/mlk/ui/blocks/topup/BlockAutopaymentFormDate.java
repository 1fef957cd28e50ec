/*
 * Builds the schedule tab of an autopayment form, where the user picks a phone, a period (daily,
 * weekly, monthly or every 30 days) and the date or time for that period. fillForm creates the
 * fields for every period at once, and updateSelectedPeriod shows only those that match
 * paymentType, so changing the period only toggles visibility. Pop-up selectors are built on first
 * tap and reused, and they write their choices back into the fields or into date and time.
 * fillInteractor then copies the phone, the type and the value for the chosen period into the
 * interactor.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldDateWheel;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.AppConfigProviderImpl;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.ralrovik.mlk.ui.modals.ModalAutoPaymentsCalendar;
import ru.ralrovik.mlk.ui.modals.ModalSelectorAutoPaymentPeriod;
import ru.ralrovik.mlk.ui.modals.ModalSelector;
import ru.ralrovik.mlk.ui.modals.ModalSelectorWeekdays;

public class BlockAutopaymentFormDate extends BlockAutopaymentForm {

    /**
     * Initial period, and the fallback whenever getPeriodType cannot map a title.
     */
    private static final int DEFAULT_TYPE = EnumAutopaymentType.TYPE_30DAYS;

    private BlockFieldText fieldPeriod;
    private BlockFieldDateWheel fieldDaily;
    private BlockFieldText fieldWeekly;
    private BlockFieldDateWheel fieldMonthly;
    private BlockFieldText field30DaysDate;
    private BlockFieldDateWheel field30DaysTime;
    private BlockFieldPhone fieldPhone;

    private int paymentType = DEFAULT_TYPE;
    /**
     * Holds the display title of paymentType, so the list Holder can mark the selected row by
     * comparing strings.
     */
    private String paymentPeriod = getPaymentPeriod(DEFAULT_TYPE);

    /**
     * Day picked in the 30-day calendar; fillInteractor combines it with the time wheel's value
     * for that period.
     */
    private Date date = new Date();
    /**
     * Written by the time wheel listener, and snapped through the interactor again when the
     * calendar day changes.
     */
    private Date time = new Date();

    public BlockAutopaymentFormDate(Activity activity, Group group, TrackerApi tracker, boolean linkedEnabled, InteractorAutopayment interactor) {
        super(activity, group, tracker, linkedEnabled, interactor, null);

        // Dereferences every period field, so all of them must already exist when the constructor
        // body runs; it then aligns visibility, the period text and the caption with the default
        // type.
        updateSelectedPeriod();
    }

    /**
     * The dative text and the next-payment caption are computed from one captured now, so they
     * describe the same day; a tap opens the calendar instead of a keyboard.
     */
    private BlockFieldText create30DaysDateField() {
        Date dateDativePayment = new Date();
        return new BlockFieldText(activity, getGroup(), tracker)
            .setTitle(R.string.autopayment_edit_title_30_days_date)
            .setNoFocusable()
            .setPopupListener(this::show30DaysSelector)
            .setText(interactor.getDateDativePayment(dateDativePayment))
            .setCaption(getResString(R.string.autopayment_edit_caption_30_days_date, interactor.getDateNextPayment(dateDativePayment)));
    }

    /**
     * The hour offset comes from the interactor for the current date, and every change on the
     * wheel is copied into time.
     */
    private BlockFieldDateWheel create30DaysTimeField() {
        return new BlockFieldDateWheel(activity, getGroup(), tracker, new AppConfigProviderImpl())
            .setModeTime()
            .setMinDate(interactor.getMinTime())
            .setOffsetWheelHour(interactor.getMinPaymentHour(date), true)
            .setDisplayFormatHHMM()
            .setTitle(R.string.autopayment_edit_title_30_days_time)
            .setValue(interactor.getMinTime())
            .setDialogTitle(R.string.autopayment_edit_title_30_days_time)
            .setDateListener(dateBlock -> time = dateBlock.date())
            .setDialogCloseable();
    }

    /**
     * Time-only wheel for the daily period, seeded from the interactor's stored payment date and
     * read directly in fillInteractor.
     */
    private BlockFieldDateWheel createDailyField() {
        return new BlockFieldDateWheel(activity, getGroup(), tracker, new AppConfigProviderImpl())
            .setModeTime()
            .setMinDate(interactor.getMinDate())
            .setDisplayFormatHHMM()
            .setTitle(R.string.autopayment_edit_title_daily)
            .setValue(interactor.getPaymentDate())
            .setDialogTitle(R.string.autopayment_popup_time_title)
            .setDialogCloseable();
    }

    private BlockFieldText createFieldPeriod() {
        BlockFieldText field = new BlockFieldText(activity, getGroup(), tracker)
            .setTitle(R.string.field_period)
            .setText(SelectorAutoPayments.getPeriodString(paymentType))
            .setNoFocusable()
            .setPopupListener(this::showPeriodSelector);
        if (paymentType == EnumAutopaymentType.TYPE_30DAYS) {
            field.setCaption(R.string.autopayment_edit_caption_30_days_field);
        }
        return field;
    }

    private BlockFieldDateWheel createMonthlyField() {
        return new BlockFieldDateWheel(activity, getGroup(), tracker, new AppConfigProviderImpl())
            .setModeDay()
            .setMinDate(interactor.getMinDate())
            .setTitle(R.string.autopayment_edit_title_monthly)
            .setValue(interactor.getPaymentDate())
            .setDialogTitle(R.string.autopayment_popup_date_title)
            .setDialogCloseable();
    }

    /**
     * The weekly day is passed on as its display name: the weekday selector writes a name into
     * this field, and fillInteractor hands that text to the interactor.
     */
    private BlockFieldText createWeeklyField() {
        return new BlockFieldText(activity, getGroup(), tracker)
            .setTitle(R.string.autopayment_edit_title_weekly)
            .setNoFocusable()
            .setPopupListener(this::showWeekdaySelector)
            .setText(interactor.getWeekDayName());
    }

    private String getPaymentPeriod(int type) {
        return SelectorAutoPayments.getPeriodString(type);
    }

    private ModalAutoPaymentsCalendar modalAutoPaymentsCalendar;

    /**
     * A null date is replaced by now, because setDate and setMinDate receive it only when the
     * modal is first built; later opens reuse the same modal. Close, cancel and the close button
     * each pass the stored date to setClearSelection.
     */
    private void show30DaysSelector() {
        if (date == null)
            date = new Date();
        if (modalAutoPaymentsCalendar == null) {
            modalAutoPaymentsCalendar = new ModalAutoPaymentsCalendar(activity, getGroup());
            modalAutoPaymentsCalendar
                .setDate(date)
                .setMinDate(date)
                .selectionMandatory()
                .setListener(dayItem -> {
                    // Picking a day updates the stored date, the dative text and the next-payment
                    // caption, then takes the allowed hour offset for that day from the interactor
                    // and snaps the existing time to it before showing it on the wheel.
                    date = dayItem.date();
                    field30DaysDate.setText(dayItem.dative());
                    field30DaysDate.setCaption(getResString(R.string.autopayment_edit_caption_30_days_date, interactor.getDateNextPayment(dayItem.date())));
                    field30DaysTime.setOffsetWheelHour(interactor.getMinPaymentHour(dayItem.date()), true);
                    time = interactor.getTimeHour(time);
                    field30DaysTime.setValue(time);
                }).setListenerButtonClose(() -> modalAutoPaymentsCalendar.setClearSelection(date))
                .setCancelListener(value -> modalAutoPaymentsCalendar.setClearSelection(date))
                .setCloseListener(() -> modalAutoPaymentsCalendar.setClearSelection(date));
        }
        modalAutoPaymentsCalendar.show();
    }

    private ModalSelectorAutoPaymentPeriod popupPeriod;

    /**
     * The initial selection comes from paymentType only when the modal is first built; a chosen
     * type replaces paymentType and refreshes the visible fields.
     */
    private void showPeriodSelector() {
        if (popupPeriod == null) {
            popupPeriod = new ModalSelectorAutoPaymentPeriod(activity, getGroup(), tracker)
                .setData(paymentType)
                .setListener(type -> {
                    paymentType = type;
                    updateSelectedPeriod();
                });
        }
        popupPeriod.show();
    }

    private ModalSelector<String> popupWeekdays;

    private void showWeekdaySelector() {
        if (popupWeekdays == null) {
            // Weekday names come from a string array resource, with the interactor's current
            // week-day name preselected when the modal is built.
            List<String> items = Arrays.asList(activity.getResources().getStringArray(R.array.autopayment_weekdays));
            popupWeekdays = new ModalSelectorWeekdays(activity, getGroup())
                .setItems(items, interactor.getWeekDayName())
                .setListener(value -> fieldWeekly.setText(value));
        }
        popupWeekdays.show();
    }

    /**
     * Each known type shows one field group, and the 30-day type shows both its date field and its
     * time field; any other value hides all five period fields.
     */
    private void updateSelectedPeriod() {
        fieldDaily.visible(EnumAutopaymentType.TYPE_DAILY == paymentType);
        fieldWeekly.visible(EnumAutopaymentType.TYPE_WEEKLY == paymentType);
        fieldMonthly.visible(EnumAutopaymentType.TYPE_MONTHLY == paymentType);
        field30DaysDate.visible(EnumAutopaymentType.TYPE_30DAYS == paymentType);
        field30DaysTime.visible(EnumAutopaymentType.TYPE_30DAYS == paymentType);

        paymentPeriod = getPaymentPeriod(paymentType);
        fieldPeriod.setText(paymentPeriod);
        fieldPeriod.setCaption(paymentType != EnumAutopaymentType.TYPE_30DAYS ? R.string.empty : R.string.autopayment_edit_caption_30_days_field);

        // Every period change resets the 30-day time wheel to the interactor's minimum time, which
        // drops an earlier pick.
        field30DaysTime.setValue(interactor.getMinTime());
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
        form.addField(fieldPhone = createPhoneField());
        // The account selector is attached to the phone field only when the interactor reports
        // account types.
        if (interactor.hasAccountTypes()) {
            initAccountSelector(fieldPhone);
        }

        // The fields for every period are added now, whatever the type, because
        // updateSelectedPeriod dereferences all of them.
        form.addField(fieldPeriod = createFieldPeriod())
            .addField(fieldDaily = createDailyField())
            .addField(fieldWeekly = createWeeklyField())
            .addField(fieldMonthly = createMonthlyField())
            .addField(field30DaysDate = create30DaysDateField())
            .addField(field30DaysTime = create30DaysTimeField());
    }

    @Override
    protected void fillInteractor(InteractorAutopayment interactor) {
        interactor.setPhone(fieldPhone.getValue());
        interactor.setPaymentType(paymentType);
        switch (paymentType) {
            case EnumAutopaymentType.TYPE_DAILY:
                interactor.setPaymentDateByTime(fieldDaily.getValue());
                break;
            case EnumAutopaymentType.TYPE_WEEKLY:
                interactor.setPaymentDateByWeekDay(fieldWeekly.getText());
                break;
            case EnumAutopaymentType.TYPE_MONTHLY:
                interactor.setPaymentDate(fieldMonthly.getValue());
                break;
            case EnumAutopaymentType.TYPE_30DAYS:
                // Uses the day from the calendar together with the wheel's current value, not the
                // time field.
                interactor.setPaymentDateByDateAndTime(date, field30DaysTime.getValue().date());
                break;
        }
    }

    /**
     * Looks the title up in the interactor's period map; a title that is not in the map yields
     * TYPE_30DAYS.
     */
    public int getPeriodType(String title) {
        Integer period = interactor.getPeriods().get(title);
        return period == null ? DEFAULT_TYPE : period;
    }

    /**
     * Row of a period list: it shows the title, marks it when the title equals paymentPeriod, and
     * on tap switches this form to that period.
     */
    public class Holder extends AdapterList.BaseHolder<String> {

        private TextView name;
        private View selected;

        public Holder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
        }

        @Override
        public void init(String period) {
            name.setText(period);

            BlockAutopaymentFormDate.this.visible(selected, period.equals(paymentPeriod));

            // After type and title are set, updateSelectedPeriod recomputes visibility, text and
            // caption from paymentType, and resets the time wheel to the interactor's minimum time
            // in place of the current time set just before.
            view.setOnClickListener(v -> {
                paymentType = getPeriodType(period);
                paymentPeriod = getPaymentPeriod(paymentType);
                fieldPeriod.setText(period);
                fieldPeriod.setCaption("Каждые 30 дней".equals(paymentPeriod) ? R.string.autopayment_edit_caption_30_days_field : R.string.empty);
                field30DaysTime.setValue(new Date());
                updateSelectedPeriod();
            });
        }
    }
}
