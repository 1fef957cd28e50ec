/*
 * Base for month-grid calendar popups built on CalendarCellView. init() looks up the calendar, the
 * confirm and close buttons and the outer container, wires their clicks, then assigns the locator
 * ids. Subclasses supply the layout, the close view and the reactions to clearing and confirming.
 * The remaining methods delegate to the calendar, and the date-window setters return this so calls
 * can be chained.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.core.util.Pair;

import java.util.Date;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarCellView;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public abstract class DialogCalendar extends Dialog {

    protected View buttonClose;
    protected Button buttonConfirm;
    protected BaseDialog.ICloseListener closeListener;

    private CalendarCellView calendar;
    private View container;

    public DialogCalendar(Activity activity, Group parent) {
        super(activity, parent);
    }

    /**
     * Replaces layout ids with locator ids; it runs at the end of init() so every view has already
     * been looked up by its layout id.
     */
    private void initLocators() {
        container                                   .setId(R.id.locator_common_popup_calendar);
        calendar                    .setButtonPrevId(R.id.locator_common_popup_calendar_button_back);
        calendar                 .setButtonForwardId(R.id.locator_common_popup_calendar_button_forward);
        calendar                      .setContainerId(R.id.locator_common_popup_calendar_view_days);
        buttonConfirm                               .setId(R.id.locator_common_popup_calendar_button_ok);
        buttonClose                                 .setId(R.id.locator_common_popup_calendar_button_close);
    }

    protected void clearRange() {
        calendar.clearRange();
    }

    protected Date getSelectedDate() {
        return calendar.getSelectedDate();
    }

    protected Pair<Date, Date> getSelectedRange() {
        return calendar.getSelectedRange();
    }

    @Override
    protected void init() {
        calendar                                       = findView(R.id.calendar);
        calendar                    .setSelectionClearListener(this::onSelectionClear);
        buttonConfirm                                  = findView(R.id.buttonConfirm);
        // The calendar's last selected day is cleared before the subclass reacts to the
        // confirmation.
        buttonConfirm               .setOnClickListener(v -> {
            calendar.clearLastSelectedDay();
            onSelectionConfirmed();
        });
        buttonClose                                    = initButtonClose();
        // Close notifies the optional closeListener before hiding; a tap on the container hides
        // without notifying it.
        buttonClose                 .setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }

            hide();
        });
        closeByBack();
        container                                      = findView(R.id.container);
        container                   .setOnClickListener(v -> hide());
        initLocators();
    }

    protected abstract View initButtonClose();

    protected abstract void onSelectionClear();

    protected abstract void onSelectionConfirmed();

    protected void selectRange(EntityDate from, EntityDate to) {
        calendar.setRange(from.date(), to.date());
    }

    /**
     * The allowed window ends at day0 and starts day days earlier through KitUtilDate.addDay; for
     * example, day 7 with day0 on the 15th gives a minimum on the 8th.
     */
    public DialogCalendar setAvailableDaysBeforeDate(int day, Date day0) {
        Date date1 = KitUtilDate.addDay(day0, -day);
        setMaxDate(day0);
        setMinDate(date1);

        return this;
    }

    /**
     * Takes the current moment as the end of the window, so each call fixes its own now.
     */
    public DialogCalendar setAvailableDaysBeforeNow(int day) {
        return setAvailableDaysBeforeDate(day, new Date());
    }

    /**
     * Same as the day variant but steps back whole months through KitUtilDate.addMonth, e.g. 3
     * months before the 20th of June gives a minimum on the 20th of March.
     */
    public DialogCalendar setAvailableMonthsBeforeDate(int month, Date day0) {
        Date date1 = KitUtilDate.addMonth(day0, -month);
        setMaxDate(day0);
        setMinDate(date1);

        return this;
    }

    public DialogCalendar setAvailableMonthsBeforeNow(int months) {
        return setAvailableMonthsBeforeDate(months, new Date());
    }

    public DialogCalendar setMaxDate(Date date) {
        calendar.setMaxDate(date);
        return this;
    }

    public DialogCalendar setMinDate(Date date) {
        calendar.setMinDate(date);
        return this;
    }

    protected void setModeRange(CalendarCellView.ICalendarRangeListener listener) {
        calendar.setModeRange(listener);
    }

    protected void setModeSingleDay() {
        calendar.setModeSingleDay();
    }

    protected void setRangeDays(int days) {
        calendar.setDaysInRange(days);
    }

    protected void setSelectedDate(Date date) {
        calendar.setDate(date);
    }

    protected void setSelectionListener(IEventListener listener) {
        calendar.setSelectionListener(listener);
    }

}
