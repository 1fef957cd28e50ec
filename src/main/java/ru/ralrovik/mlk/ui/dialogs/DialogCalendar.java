/*
 * Abstract base for date-picking dialogs built around a CalendarCellView. init looks up the
 * calendar, confirm button, close view and container, wires their clicks, and then replaces their
 * ids with locator ids. Subclasses supply the close view and react to confirm and clear through
 * the abstract hooks. The date-bound setters and the protected wrappers all delegate to the
 * calendar field, so they work only after init has assigned it.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.core.util.Pair;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarCellView;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.R;

public abstract class DialogCalendar extends Dialog {

    private View container;
    private CalendarCellView calendar;
    /**
     * Optional callback for the close view only; a tap on the container hides the dialog without
     * calling it.
     */
    protected BaseDialog.ICloseListener closeListener;
    protected Button buttonConfirm;
    protected View buttonClose;

    public DialogCalendar(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected void init() {
        calendar = findView(R.id.calendar);
        // Clearing inside the calendar is routed to the subclass hook, so each subclass resets its
        // own views and buttons.
        calendar.setSelectionClearListener(this::onSelectionClear);

        buttonConfirm = findView(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(v -> {
            // Clears the calendar's last selected day before the subclass hook runs, so the hook
            // reads the calendar after that clear.
            calendar.clearLastSelectedDay();
            onSelectionConfirmed();
        });

        // Subclass hook called in the middle of init, before any subclass init code that follows
        // super.init; it must return a non-null view because a click listener is set on it next.
        buttonClose = initButtonClose();

        // The listener is notified before hide, and only when it has been set.
        buttonClose.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
            hide();
        });

        closeByBack();

        container = findView(R.id.container);

        container.setOnClickListener(v -> hide());

        // Must come after buttonConfirm and buttonClose are assigned, because it overwrites their
        // ids.
        initLocators();
    }

    public DialogCalendar setMaxDate(Date date) {
        calendar.setMaxDate(date);
        return this;
    }

    public DialogCalendar setMinDate(Date date) {
        calendar.setMinDate(date);
        return this;
    }

    public DialogCalendar setAvailableDaysBeforeNow(int days) {
        Date now = new Date();
        return setAvailableDaysBeforeDate(days, now);
    }

    /**
     * Sets the maximum before the minimum; with days = 7 the selectable window is the seven days
     * before date up to date itself.
     */
    public DialogCalendar setAvailableDaysBeforeDate(int days, Date date) {
        Date minDate = KitUtilDate.addDay(date, -days);
        setMaxDate(date);
        setMinDate(minDate);
        return this;
    }

    public DialogCalendar setAvailableMonthsBeforeNow(int months) {
        Date now = new Date();
        return setAvailableMonthsBeforeDate(months, now);
    }

    /**
     * Same as the day variant but counts back whole months through KitUtilDate.addMonth, so months
     * = 3 allows three months before date.
     */
    public DialogCalendar setAvailableMonthsBeforeDate(int months, Date date) {
        Date minDate = KitUtilDate.addMonth(date, -months);
        setMaxDate(date);
        setMinDate(minDate);
        return this;
    }

    /**
     * After these setId calls, lookups by the layout ids no longer find these views, and the
     * fields remain the only references to them.
     */
    private void initLocators() {
        container.setId(R.id.locator_common_popup_calendar);
        calendar
                .setButtonPrevId(R.id.locator_common_popup_calendar_button_back)
                .setButtonForwardId(R.id.locator_common_popup_calendar_button_forward)
                .setContainerId(R.id.locator_common_popup_calendar_view_days)
        ;
        buttonConfirm.setId(R.id.locator_common_popup_calendar_button_ok);
        buttonClose.setId(R.id.locator_common_popup_calendar_button_close);
    }

    protected void setSelectionListener(IEventListener listener) {
        calendar.setSelectionListener(listener);
    }

    protected void setModeSingleDay() {
        calendar.setModeSingleDay();
    }

    protected void setModeRange(CalendarCellView.ICalendarRangeListener listener) {
        calendar.setModeRange(listener);
    }

    /**
     * Both arguments must be non-null, since date() is called on each.
     */
    protected void selectRange(EntityDate from, EntityDate to) {
        calendar.setRange(from.date(), to.date());
    }

    protected void clearRange() {
        calendar.clearRange();
    }

    protected void setRangeDays(int days) {
        calendar.setDaysInRange(days);
    }

    protected Date getSelectedDate() {
        return calendar.getSelectedDate();
    }

    protected Pair<Date, Date> getSelectedRange() {
        return calendar.getSelectedRange();
    }

    protected void setSelectedDate(Date date) {
        calendar.setDate(date);
    }

    /**
     * Called from the confirm button after the calendar's last selected day has been cleared.
     */
    protected abstract void onSelectionConfirmed();

    /**
     * Called by the calendar's selection-clear listener registered in init.
     */
    protected abstract void onSelectionClear();

    /**
     * Called once from init to obtain the view that acts as the close button.
     */
    protected abstract View initButtonClose();
}
