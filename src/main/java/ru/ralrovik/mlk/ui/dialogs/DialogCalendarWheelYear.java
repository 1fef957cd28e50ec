/*
 * Year-wheel variant of the calendar dialog: it builds a CalendarWheelYearView lazily and narrows
 * the setters' return type, so chained calls stay typed as this class.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarWheelView;
import ru.zenbeno.uikit.calendar.CalendarWheelYearView;

public class DialogCalendarWheelYear extends DialogCalendarWheel {

    private CalendarWheelYearView calendar;

    public DialogCalendarWheelYear(Activity activity, Group group, TrackerApi tracker) {
        this(activity, group, tracker, null);
    }

    public DialogCalendarWheelYear(Activity activity, Group group, TrackerApi tracker, Locators locators) {
        super(activity, group, tracker, locators);
    }

    @Override
    public DialogCalendarWheelYear setMaxDate(Date maxDate) {
        // Writes to the field directly; the calendar already exists because init() called
        // getCalendar() during construction.
        calendar.setMaxDate(maxDate);
        return this;
    }

    @Override
    public DialogCalendarWheelYear setSelectedDate(Date selectedDate) {
        super.setSelectedDate(selectedDate);
        return this;
    }

    @Override
    public DialogCalendarWheelYear setMinDate(Date minDate) {
        super.setMinDate(minDate);
        return this;
    }

    @Override
    public CalendarWheelView getCalendar() {
        // Created lazily because the base init() asks for it before this class's constructor body
        // runs. The calendar's default minimum is set to year 1900, month index 0, day 1.
        if (calendar == null) {
            calendar = new CalendarWheelYearView(activity);
            calendar.setDefaultMinDate(1900, 0, 1);
        }
        return calendar;
    }
}
