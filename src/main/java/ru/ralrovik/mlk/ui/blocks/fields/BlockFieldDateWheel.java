/*
 * Date field that opens a wheel calendar dialog. createField installs a year-mode dialog, and
 * setModeDay or setModeTime replace it with a day-wheel dialog. A date picked in the dialog goes
 * through onDateSelected into setValue, formatted by displayFormat, and then to the optional
 * listener. The dialog setters (min, max, offset, minutes, title, close button) act on whichever
 * dialog is current. They must therefore follow any mode call, because a later mode call builds a
 * new dialog without those settings.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Date;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogCalendarWheel;
import ru.quararo.components.ui.dialogs.DialogCalendarWheelYear;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldDateCalendar;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarWheelDay;

public class BlockFieldDateWheel extends BlockFieldDate<BlockFieldDateWheel> {

    private DialogCalendarWheel calendar;
    private EntityDate defaultCalendarValue;
    /**
     * Default pattern matches no case in getFormattedValue, so it falls to dateTime(); the three
     * setters below switch to the other formats.
     */
    private String displayFormat = "dd.MM.yyyy HH:mm";
    private IValueListener<EntityDate> listener;

    public BlockFieldDateWheel(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    public BlockFieldDateWheel(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    public BlockFieldDateWheel setModeDay() {
        // Replaces the current dialog with a new day-wheel one; settings made on the previous
        // dialog are not carried over.
        calendar = new DialogCalendarWheelDay(activity, getGroup())
                .setDateListener(this::onDateSelected);
        return this;
    }

    public BlockFieldDateWheel setModeTime() {
        // Same day-wheel dialog limited to time; any earlier dialog settings are dropped here too.
        calendar = new DialogCalendarWheelDay(activity, getGroup())
                .timeOnly()
                .setDateListener(this::onDateSelected);
        return this;
    }

    public BlockFieldDateWheel setMinDate(Date date) {
        calendar.setMinDate(date);
        return this;
    }

    public BlockFieldDateWheel setOffsetWheelHour(int hour, boolean setCurrentDate) {
        calendar.setOffsetHour(hour, setCurrentDate);
        return this;
    }

    public BlockFieldDateWheel setDisableMinutes() {
        calendar.setDisableMinutes();
        return this;
    }

    public BlockFieldDateWheel setMaxDate(Date date) {
        calendar.setMaxDate(date);
        return this;
    }

    public BlockFieldDateWheel setDisplayFormatDDMMYY() {
        displayFormat = "dd.MM.yy";
        return this;
    }

    public BlockFieldDateWheel setDisplayFormatDDMMYYYY() {
        displayFormat = "dd.MM.yyyy";
        return this;
    }

    public BlockFieldDateWheel setDisplayFormatHHMM() {
        displayFormat = "HH:mm";
        return this;
    }

    public BlockFieldDateWheel setDialogTitle(int titleRes) {
        calendar.setTitle(titleRes);
        return this;
    }

    public BlockFieldDateWheel setDialogTitle(String title) {
        calendar.setTitle(title);
        return this;
    }

    public BlockFieldDateWheel setDialogCloseable() {
        calendar.showCloseButton();
        return this;
    }

    public BlockFieldDateWheel setDefaultCalendarValue(Date date) {
        // Converted asynchronously; the stored default exists only after the callback runs and is
        // used only when the field has no date.
        new ActionConvertDate().setDate(date)
                .execute(getDisposer(), defaultCalendarValue -> this.defaultCalendarValue = defaultCalendarValue);

        return this;
    }

    public BlockFieldDateWheel setDateListener(IValueListener<EntityDate> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected Field createField(LinearLayout parent) {
        // Default dialog before any mode setter; every dialog created here routes selections to
        // onDateSelected.
        calendar = new DialogCalendarWheelYear(activity, getGroup())
                .setDateListener(this::onDateSelected);

        // prepare runs before show: the dialog preselects the field's date if present, else the
        // default value, else keeps its own selection.
        return new FieldDateCalendar(activity, parent).setCalendar(new FieldDateCalendar.IFieldPopupCalendar<EntityDate>() {
            @Override
            public void prepare(EntityDate date) {
                if (date != null) {
                    calendar.setSelectedDate(date.date());
                } else if (defaultCalendarValue != null) {
                    calendar.setSelectedDate(defaultCalendarValue.date());
                }
            }

            @Override
            public void show() {
                calendar.show();
            }
        });
    }

    @Override
    public BlockFieldDateWheel setValue(EntityDate date) {
        // Shown text follows displayFormat while the EntityDate is stored as the value.
        return setValueValidateByInput(getFormattedValue(date), date);
    }

    public BlockFieldDateWheel setValue(EntityDate date, boolean validate) {
        return setValue(getFormattedValue(date), date, validate);
    }

    private String getFormattedValue(EntityDate date) {
        // Switch on the pattern string; e.g. after setDisplayFormatHHMM the case "HH:mm" returns
        // date.time(). Any unmatched pattern, including the initial one, uses dateTime().
        switch (displayFormat) {
            case "dd.MM.yy":
                return date.ddMMyy();
            case "dd.MM.yyyy":
                return date.ddMMyyyy();
            case "HH:mm":
                return date.time();
            default:
                return date.dateTime();

        }
    }

    private void onDateSelected(EntityDate date) {
        // Value is set before the listener is notified, so a listener reading the field sees the
        // new date; programmatic setValue calls do not reach the listener.
        setValue(date);

        if (listener != null) {
            listener.value(date);
        }
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }
}
