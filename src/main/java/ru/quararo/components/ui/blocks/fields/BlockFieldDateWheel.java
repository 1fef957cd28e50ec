/*
 * Date field that opens a wheel calendar dialog. createField builds a year-wheel dialog and a
 * FieldDateCalendar whose popup seeds the dialog with the stored date, or otherwise the default,
 * and then shows it. A date picked in the dialog returns through onDateSelected, which stores it
 * with text in the current display format and notifies the optional listener. setModeDay and
 * setModeTime swap in a day dialog, so dialog settings should be applied after them.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Date;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.dialogs.DialogCalendarWheel;
import ru.quararo.components.ui.dialogs.DialogCalendarWheelDay;
import ru.quararo.components.ui.dialogs.DialogCalendarWheelYear;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldDateCalendar;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockFieldDateWheel extends BlockFieldDate<BlockFieldDateWheel> {

    private IValueListener<EntityDate> listener;
    private AppConfigProvider config;

    private DialogCalendarWheel calendar;
    /**
     * Filled asynchronously by setDefaultCalendarValue, and null until that conversion finishes.
     */
    private EntityDate defaultCalendarValue;
    private String displayFormat = "dd.MM.yyyy HH:mm";

    /**
     * config is assigned only after super returns, so it is still null while createField runs.
     * Only the day dialogs built later read it.
     */
    public BlockFieldDateWheel(Activity activity, View view, Group group, TrackerApi trackerApi, AppConfigProvider config) {
        super(activity, view, group, trackerApi);

        this.config = config;
    }

    public BlockFieldDateWheel(Activity activity, Group group, TrackerApi trackerApi, AppConfigProvider config) {
        super(activity, group, trackerApi);

        this.config = config;
    }

    @Override
    protected Field createField(LinearLayout rootView) {
        // Runs inside the superclass constructor. calendar has no initializer, so this assignment
        // survives when the subclass's field initializers run.
        calendar = new DialogCalendarWheelYear(activity, getGroup()).setDateListener(this::onDateSelected);

        return new FieldDateCalendar(activity, rootView).setCalendar(new FieldDateCalendar.IFieldPopupCalendar<EntityDate>() {
            @Override
            public void prepare(EntityDate storedDate) {
                // A stored date takes priority over the default value.
                if (storedDate != null) {
                    calendar.setSelectedDate(storedDate.date());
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
    protected boolean isValueSetImmediately() {
        return false;
    }

    public BlockFieldDateWheel setModeDay() {
        // Replaces the current dialog, so limits, titles or a close button set on the old one are
        // lost. The popup callback reads the calendar field, so it opens the new dialog.
        calendar = new DialogCalendarWheelDay(activity, getGroup(), config).setDateListener(this::onDateSelected);
        return this;
    }

    public BlockFieldDateWheel setModeTime() {
        calendar = new DialogCalendarWheelDay(activity, getGroup(), config).timeOnly().setDateListener(this::onDateSelected);
        return this;
    }

    public BlockFieldDateWheel setDefaultCalendarValue(Date date) {
        // Converted asynchronously, so until the result arrives prepare has no default to fall
        // back on.
        new ActionConvertDate()
                .setDate(date)
                .execute(getDisposer(), result -> defaultCalendarValue = result);
        return this;
    }

    public BlockFieldDateWheel setDisplayFormatDDMMYYYY() {
        displayFormat = "dd.MM.yyyy";
        return this;
    }

    public BlockFieldDateWheel setDisplayFormatDDMMYY() {
        displayFormat = "dd.MM.yy";
        return this;
    }

    public BlockFieldDateWheel setDisplayFormatHHMM() {
        displayFormat = "HH:mm";
        return this;
    }

    public BlockFieldDateWheel setOffsetWheelHour(int hour, boolean isLimitMax) {
        // Like the setters below, this changes only the dialog that is current at the time of the
        // call.
        calendar.setOffsetHour(hour, isLimitMax);
        return this;
    }

    public BlockFieldDateWheel setDateListener(IValueListener<EntityDate> listener) {
        this.listener = listener;
        return this;
    }

    public BlockFieldDateWheel setMinDate(Date date) {
        calendar.setMinDate(date);
        return this;
    }

    public BlockFieldDateWheel setMaxDate(Date date) {
        calendar.setMaxDate(date);
        return this;
    }

    public BlockFieldDateWheel setDisableMinutes() {
        calendar.setDisableMinutes();
        return this;
    }

    public BlockFieldDateWheel setDialogTitle(int titleId) {
        this.calendar.setTitle(titleId);
        return this;
    }

    public BlockFieldDateWheel setDialogTitle(String title) {
        this.calendar.setTitle(title);
        return this;
    }

    public BlockFieldDateWheel setDialogCloseable() {
        this.calendar.showCloseButton();
        return this;
    }

    @Override
    public BlockFieldDateWheel setValue(EntityDate entity) {
        // Example: after setDisplayFormatHHMM the field shows entity.time() while the whole
        // EntityDate is stored.
        return setValueValidateByInput(getFormattedValue(entity), entity);
    }

    public BlockFieldDateWheel setValue(EntityDate entity, boolean debounce) {
        return setValue(getFormattedValue(entity), entity, debounce);
    }

    private void onDateSelected(EntityDate date) {
        // Stores and validates the picked date before the listener sees it.
        setValue(date);

        if (listener != null) {
            listener.value(date);
        }
    }

    private String getFormattedValue(EntityDate entity) {
        String value;
        // A format with no matching case falls to default. For example, the initial "dd.MM.yyyy
        // HH:mm" gives entity.dateTime().
        switch (displayFormat) {
            case "dd.MM.yyyy" : value = entity.ddMMyyyy(); break;
            case "dd.MM.yy" : value = entity.ddMMyy(); break;
            case "HH:mm" : value = entity.time(); break;
            default: value = entity.dateTime(); break;
        }
        return value;
    }
}
