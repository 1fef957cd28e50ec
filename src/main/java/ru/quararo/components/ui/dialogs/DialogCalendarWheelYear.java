/*
 * Wheel dialog using a year-level wheel whose default minimum is built from MIN_YEAR, MIN_MONTH
 * and MIN_DAY.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarWheelView;
import ru.zenbeno.uikit.calendar.CalendarWheelYearView;

public class DialogCalendarWheelYear extends DialogCalendarWheel {

    /**
     * Calendar.JANUARY is 0, so months follow java.util.Calendar's zero-based numbering.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MIN_MONTH = Calendar.JANUARY;
    private static final int MIN_DAY = 1;

    /**
     * Set lazily in getCalendar() during the super constructor; with no initializer the value
     * survives, so setMaxDate can use the field directly.
     */
    private CalendarWheelYearView calendar;

    public DialogCalendarWheelYear(Activity activity, Group parent) {
        this(activity, parent, null);
    }

    public DialogCalendarWheelYear(Activity activity, Group parent, Locators locators) {
        super(activity, parent, locators);
    }

    @Override
    public CalendarWheelView getCalendar() {
        if (calendar == null) {
            calendar = new CalendarWheelYearView(activity)
                    .setDefaultMinDate(MIN_YEAR, MIN_MONTH, MIN_DAY);
        }

        return calendar;
    }

    /**
     * These overrides narrow the return type so chained calls stay typed as
     * DialogCalendarWheelYear.
     */
    @Override
    public DialogCalendarWheelYear setMaxDate(Date date) {
        calendar.setMaxDate(date);

        return this;
    }

    @Override
    public DialogCalendarWheelYear setMinDate(Date date) {
        super.setMinDate(date);
        return this;
    }

    @Override
    public DialogCalendarWheelYear setSelectedDate(Date date) {
        super.setSelectedDate(date);
        return this;
    }

}
