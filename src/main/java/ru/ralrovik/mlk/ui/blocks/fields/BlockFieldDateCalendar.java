/*
 * Date field block whose value is picked in a single-date calendar dialog. createField builds the
 * dialog, routes its date callback to onDateSelected, and gives the FieldDateCalendar an adapter
 * that loads the field's current date into the dialog and then shows it. A chosen date becomes the
 * block's value and is then passed to the optional external listener. setCalendar swaps in another
 * dialog and rewires its callback. setAvailableMonthsBeforeDate acts on whichever dialog is
 * current, so one must already exist.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.blocks.fields.BlockFieldDate;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldDateCalendar;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarSingle;

public class BlockFieldDateCalendar extends BlockFieldDate<BlockFieldDateCalendar> {

    private DialogCalendarSingle calendar;
    private IValueListener<EntityDate> listener;

    public BlockFieldDateCalendar(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldDateCalendar(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * The value is stored before the listener fires, so a listener that reads the block already
     * sees the new date.
     */
    private void onDateSelected(EntityDate date) {
        setValue(date);

        if (listener != null) {
            listener.value(date);
        }
    }

    @Override
    protected Field createField(LinearLayout parent) {
        calendar = new DialogCalendarSingle(activity, getGroup())
            .setDateListener(this::onDateSelected);
        return new FieldDateCalendar(activity, parent).setCalendar(new FieldDateCalendar.IFieldPopupCalendar<EntityDate>() {
            @Override
            public void prepare(EntityDate date) {
                // A null date leaves the dialog on whatever date it last held.
                if (date != null) {
                    calendar.setDate(date.date());
                }
            }

            @Override
            public void show() {
                calendar.show();
            }
        });
    }

    public BlockFieldDateCalendar setAvailableMonthsBeforeDate(int interval, Date date) {
        this.calendar.setAvailableMonthsBeforeDate(interval, date);
        return this;
    }

    /**
     * The adapter built in createField reads this field at call time, so prepare and show use the
     * replacement dialog from here on.
     */
    public BlockFieldDateCalendar setCalendar(DialogCalendarSingle calendar) {
        this.calendar = calendar.setDateListener(this::onDateSelected);
        return this;
    }

    public BlockFieldDateCalendar setDateListener(IValueListener<EntityDate> listener) {
        this.listener = listener;
        return this;
    }
}
