/*
 * Calendar popup for picking a date span. In range mode the calendar reports each change. The
 * listener prints start and end as dd.MM.yyyy, enables confirm only once an end exists, and
 * switches the title between start and end prompts. On confirm, an action converts the Date pair
 * to EntityDate values and passes them to the range listener before the dialog hides.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import java.util.Date;

import ru.quararo.components.R;
import ru.quararo.components.logic.actions.ActionConvertDatePair;
import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarCellView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.logs.Log;

public class DialogCalendarRange extends DialogCalendar {

    private static final String FORMAT_DATE = "dd.MM.yyyy";

    /**
     * Receives the converted pair; without it, confirming does nothing and the dialog stays open.
     */
    private IValueListener<Pair<EntityDate, EntityDate>> rangeListener;
    private TextView tvDates;
    private TextView tvTitle;
    private TextView tvNote;

    public DialogCalendarRange(Activity activity, Group parent) {
        super(activity, parent);
    }

    private String formatDate(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_DATE);
    }

    private void setDatesText(String from, String to) {
        tvDates.setText(getResString(R.string.components_calendar_dates, from, to));
    }

    private void updateTitle(boolean finalDate) {
        tvTitle.setText(finalDate ? R.string.components_calendar_period_end : R.string.components_calendar_period_start);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.components_dialog_calendar_range;
    }

    @Override
    protected void init() {
        // Base setup must come first, because it finds the calendar and confirm button used below.
        super.init();

        tvTitle                            = findView(R.id.title);
        tvDates                            = findView(R.id.dates);
        tvNote                             = findView(R.id.note);
        visible(tvDates);
        visible(findView(R.id.separator_bottom));

        setModeRange(new CalendarCellView.ICalendarRangeListener() {
            @Override
            public void onRangeChanged(Date start, Date end) {
                // A null end means only the start is chosen, so the end slot stays empty and
                // confirm stays disabled until a second day is picked.
                boolean enable = end != null;
                setDatesText(formatDate(start), enable ? formatDate(end) : "");
                buttonConfirm.setEnabled(enable);
            }

            @Override
            public void onSelectionChanged(boolean lastChosen) {
                updateTitle(lastChosen);
            }
        });
        // Confirm starts disabled because no range exists yet.
        buttonConfirm.setEnabled(false);
    }

    @Override
    protected View initButtonClose() {
        return findView(R.id.ivClose);
    }

    @Override
    protected void onSelectionClear() {
        tvDates.setText(null);
        buttonConfirm.setEnabled(false);
    }

    @Override
    protected void onSelectionConfirmed() {
        Pair<Date, Date> range = getSelectedRange();
        // With no selection or no listener nothing happens, and the dialog stays open.
        if (range != null && rangeListener != null) {
            new ActionConvertDatePair()
                    .setDates(range.first, range.second)
                    .execute(getDisposer(), entity -> {
                        // A null entity means conversion failed; it is logged and the dialog hides
                        // anyway, so the caller receives no value.
                        if (entity != null) {
                            rangeListener.value(entity);
                        } else {
                            Log.e("DialogCalendarRange", "Failed to parse dates.");
                        }

                        hide();
                    });
        }
    }

    /**
     * After the calendar is cleared, the dates text and confirm button are reset directly and the
     * title goes back to the start prompt.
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

    /**
     * The note goes to the note view through setTextOrGone.
     */
    public DialogCalendarRange setDaysInRange(int days, String note) {
        setRangeDays(days);
        KitTextViewHelper.setTextOrGone(tvNote, note);

        return this;
    }

    public DialogCalendarRange setRange(EntityDate from, EntityDate to) {
        selectRange(from, to);

        return this;
    }

    public DialogCalendarRange setRangeListener(IValueListener<Pair<EntityDate, EntityDate>> listener) {
        rangeListener = listener;
        return this;
    }

}
