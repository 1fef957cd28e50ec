/*
 * The confirm button tracks whether a date is selected, through setDate, selection changes and
 * clears, so it cannot confirm an empty choice.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

/**
 * One-day picker. Confirm is enabled once a day is chosen; the day is converted to an EntityDate,
 * handed to the date listener, and the dialog closes.
 */
public class DialogCalendarSingle extends DialogCalendar {

    /**
     * The listener is optional; with none set, confirming still converts the date and hides the
     * dialog.
     */
    private IValueListener<EntityDate> dateListener;

    public DialogCalendarSingle(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_calendar_single;
    }

    @Override
    protected void init() {
        // The parent setup runs first, and the mode, the listener and the button state set below
        // follow it.
        super.init();

        setModeSingleDay();
        setSelectionListener(() -> buttonConfirm.setEnabled(getSelectedDate() != null));
        // The button starts disabled because no day is selected until the user picks one or
        // setDate is called.
        buttonConfirm.setEnabled(false);
    }

    public DialogCalendarSingle setDate(Date date) {
        setSelectedDate(date);
        buttonConfirm.setEnabled(date != null);
        return this;
    }

    public DialogCalendarSingle setDateListener(IValueListener<EntityDate> listener) {
        this.dateListener = listener;
        return this;
    }

    @Override
    protected void onSelectionConfirmed() {
        Date date = getSelectedDate();
        // With nothing selected, confirm does nothing and the dialog stays open.
        if (date == null) {
            return;
        }
        new ActionConvertDate()
                .setDate(date)
                .execute(getDisposer(), entityDate -> {
                    if (entityDate != null && dateListener != null) {
                        dateListener.value(entityDate);
                    }
                    // The dialog hides in the callback even when the conversion gave null, so the
                    // listener is skipped but the dialog still closes.
                    hide();
                });
    }

    @Override
    protected void onSelectionClear() {
        buttonConfirm.setEnabled(false);
    }

    @Override
    protected View initButtonClose() {
        return findView(R.id.ivClose);
    }
}
