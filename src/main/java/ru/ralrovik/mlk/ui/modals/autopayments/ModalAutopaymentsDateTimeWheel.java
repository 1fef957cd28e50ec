/*
 * Shows a modal wheel for picking a time, or a day and hour, and reports the pick on save as a
 * Date and as formatted text. Chained setters configure wheelTimeView after construction, and open
 * shows the modal so it can act as a FieldPopup whose result listener gets the text form. The
 * constructor must run initViews before initLocators, because initLocators sets the id on the
 * saveButton that initViews looks up.
 */
package ru.ralrovik.mlk.ui.modals.autopayments;

import android.app.Activity;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterDate;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.FieldPopup;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;
import ru.ralrovik.mlk.R;
import ru.zenbeno.uikit_2_0.modal.wheel.helpers.WheelTimeView;

public class ModalAutopaymentsDateTimeWheel extends ModalBase implements FieldPopup {

    protected WheelTimeView wheelTimeView;
    protected Button saveButton;
    private KitValueListener<String> textListener;
    private KitValueListener<Date> selectListener;
    /**
     * Turns the wheel's Date into the text passed to textListener through convertToTime.
     */
    private final KitFormatterDate dateConverter = new KitFormatterDate();

    public ModalAutopaymentsDateTimeWheel(Activity activity, Locators locator) {
        super(activity);

        initViews();
        initLocators(locator);
    }

    private void initLocators(Locators locator) {
        saveButton.setId(locator.idButton);
    }

    private void initViews() {
        wheelTimeView = contentView.findViewById(R.id.timeWheel);
        saveButton = contentView.findViewById(R.id.saveButton);

        // Both listeners are optional; the Date listener runs before the text listener, each
        // reading the wheel's current time, and the modal hides afterwards.
        saveButton.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.value(wheelTimeView.getTime());
            }
            if (textListener != null) {
                textListener.value(dateConverter.convertToTime(wheelTimeView.getTime()));
            }
            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_autopayments_date_time_wheel;
    }

    public ModalAutopaymentsDateTimeWheel timeOnly() {
        wheelTimeView.timeOnly();
        return this;
    }

    public ModalAutopaymentsDateTimeWheel setSelectedDateTimeListener(KitValueListener<Date> listener) {
        this.selectListener = listener;
        return this;
    }

    public ModalAutopaymentsDateTimeWheel setTime(Date date) {
        wheelTimeView.setSelectedDate(date);
        return this;
    }

    public ModalAutopaymentsDateTimeWheel setDisabledMinutes() {
        wheelTimeView.setDisableMinutes();
        return this;
    }

    /**
     * Limits selection to the current month: the minimum is day 1 and the maximum is that month's
     * last day from getActualMaximum, for example 30 in a 30-day month. Only the day field
     * changes, so both bounds keep the current time of day, and minutes are disabled too.
     */
    public ModalAutopaymentsDateTimeWheel enableDate() {
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.set(Calendar.DAY_OF_MONTH, 1);

        Calendar calendarMax = Calendar.getInstance();
        calendarMax.set(Calendar.DAY_OF_MONTH, calendarMax.getActualMaximum(Calendar.DAY_OF_MONTH));

        wheelTimeView.setMinDate(calendarMin.getTime());
        wheelTimeView.setMaxDate(calendarMax.getTime());
        wheelTimeView.setDisableMinutes();

        return this;
    }

    public ModalAutopaymentsDateTimeWheel setOffsetHours(int offset) {
        wheelTimeView.setHoursOffset(offset, true);
        return this;
    }

    @Override
    public void setResultListener(KitValueListener<String> listener) {
        this.textListener = listener;
    }

    @Override
    public void open() {
        show();
    }

    /**
     * Holds the view id assigned to the save button.
     */
    public final static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }
}
