/*
 * Range-mode calendar dialog. It shows the chosen start and end dates as text, switches its title
 * between start and end prompts, and enables confirm only once an end date exists. On confirm it
 * converts the selected Date pair into an EntityDate pair with ActionConvertDatePair and passes
 * the result to rangeListener before hiding. The setters touch views and the calendar assigned in
 * init, so they must be called after it.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarCellView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionConvertDatePair;

public class DialogCalendarRange extends DialogCalendar {

    /**
     * Pattern with a two-digit day, a two-digit month and a four-digit year, separated by dots.
     */
    private static final String FORMAT_DATE = "dd.MM.yyyy";

    private TextView tvTitle;
    private TextView tvDates;
    private TextView tvNote;

    /**
     * Receives the converted range; it is only invoked when it has been set.
     */
    private IValueListener<Pair<EntityDate, EntityDate>> rangeListener;

    public DialogCalendarRange(Activity activity, Group group) {
        super(activity, group);
    }

    public DialogCalendarRange setRangeListener(IValueListener<Pair<EntityDate, EntityDate>> listener) {
        rangeListener = listener;
        return this;
    }

    public DialogCalendarRange setRange(EntityDate dateFrom, EntityDate dateTo) {
        selectRange(dateFrom, dateTo);
        return this;
    }

    /**
     * Passes max to the calendar and sends note through KitTextViewHelper.setTextOrGone on the
     * note view.
     */
    public DialogCalendarRange setDaysInRange(int max, String note) {
        setRangeDays(max);
        KitTextViewHelper.setTextOrGone(tvNote, note);
        return this;
    }

    /**
     * Clears the calendar range, runs the clear hook to empty the dates text and disable confirm,
     * and resets the title to the start prompt.
     */
    public DialogCalendarRange resetRange() {
        clearRange();
        onSelectionClear();
        updateTitle(false);
        return this;
    }

    public DialogCalendarRange setCloseListener(BaseDialog.ICloseListener listener) {
        closeListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_calendar_range;
    }

    @Override
    protected void init() {
        // Must run first, because it assigns buttonConfirm and the calendar, which the code below
        // uses.
        super.init();

        tvTitle = findView(R.id.title);
        tvDates = findView(R.id.dates);
        tvNote = findView(R.id.note);

        visible(tvDates);
        visible(findView(R.id.separator_bottom));

        // onRangeChanged always formats start; a null end gives an empty end string and keeps
        // confirm disabled.
        setModeRange(new CalendarCellView.ICalendarRangeListener() {

            @Override
            public void onRangeChanged(Date start, Date end) {
                boolean isEndDate = end != null;

                setDatesText(formatDate(start), isEndDate ? formatDate(end) : "");

                buttonConfirm.setEnabled(isEndDate);
            }

            @Override
            public void onSelectionChanged(boolean selectEndDate) {
                updateTitle(selectEndDate);
            }
        });

        // Confirm stays disabled until the range listener reports an end date.
        buttonConfirm.setEnabled(false);
    }

    @Override
    protected void onSelectionConfirmed() {
        // When the range is null or no listener is set, nothing happens and the dialog stays open.
        Pair<Date, Date> range = getSelectedRange();

        if (range != null && rangeListener != null) {
            new ActionConvertDatePair()
                    .setDates(range.first, range.second)
                    .execute(getDisposer(), pairDates -> {
                        // A null conversion result is only logged; the listener is not called.
                        if (pairDates != null) {
                            rangeListener.value(pairDates);
                        } else {
                            Log.e("DialogCalendarRange", "Failed to parse dates.");
                        }
                        // Hides in both branches, after the listener has run.
                        hide();
                    });
        }
    }

    @Override
    protected void onSelectionClear() {
        // Leaves the title unchanged; resetRange updates it separately.
        tvDates.setText(null);
        buttonConfirm.setEnabled(false);
    }

    @Override
    protected View initButtonClose() {
        return findView(R.id.ivClose);
    }

    /**
     * true shows the end-date prompt, and false shows the start-date prompt.
     */
    private void updateTitle(boolean selectEndDate) {
        tvTitle.setText(selectEndDate ? R.string.calendar_period_end : R.string.calendar_period_start);
    }

    private void setDatesText(String from, String to) {
        // The calendar_dates string is formatted with from and to as its arguments.
        tvDates.setText(getResString(R.string.calendar_dates, from, to));
    }

    private String formatDate(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_DATE);
    }
}
