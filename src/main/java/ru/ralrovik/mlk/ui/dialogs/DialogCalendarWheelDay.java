/*
 * Wheel calendar dialog whose calendar is a CalendarWheelDayView, created lazily on the first
 * getCalendar call with a range of 30, and updated before the base button handling.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.ui.dialogs.DialogCalendarWheel;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarWheelDayView;
import ru.zenbeno.uikit.calendar.CalendarWheelView;

public class DialogCalendarWheelDay extends DialogCalendarWheel {

    private CalendarWheelDayView calendar;

    public DialogCalendarWheelDay(Activity activity, Group group) {
        this(activity, group, null);
    }

    public DialogCalendarWheelDay(Activity activity, Group group, Locators locators) {
        super(activity, group, locators);
    }

    /**
     * Uses the calendar field, which stays null until getCalendar has run.
     */
    public DialogCalendarWheel timeOnly() {
        this.calendar.timeOnly();
        return this;
    }

    @Override
    public CalendarWheelView getCalendar() {
        if (calendar == null) {
            calendar = new CalendarWheelDayView(activity).setRange(30);
        }
        return calendar;
    }

    @Override
    protected void onButtonClick() {
        // Refreshes the wheel's state before the base click handling runs.
        calendar.update();
        super.onButtonClick();
    }
}
