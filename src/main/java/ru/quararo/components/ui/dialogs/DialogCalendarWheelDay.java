/*
 * Wheel dialog using a day-level wheel whose span comes from the app config.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.application.AppConfigProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarWheelDayView;
import ru.zenbeno.uikit.calendar.CalendarWheelView;

public class DialogCalendarWheelDay extends DialogCalendarWheel {

    /**
     * Created by getCalendar() during the super constructor; having no initializer, the field
     * keeps that value after the super constructor returns, so the constructor below can use it.
     */
    private CalendarWheelDayView calendar;

    public DialogCalendarWheelDay(Activity activity, Group parent, AppConfigProvider appConfig) {
        this(activity, parent, appConfig, null);
    }

    public DialogCalendarWheelDay(Activity activity, Group parent, AppConfigProvider appConfig, Locators locators) {
        super(activity, parent, locators);

        calendar.setRange(appConfig.calendarDayWheelRange());
    }

    @Override
    public CalendarWheelView getCalendar() {
        if (calendar == null) {
            calendar = new CalendarWheelDayView(activity);
        }

        return calendar;
    }

    @Override
    protected void onButtonClick() {
        // The wheel is updated before the base reads its time.
        calendar.update();
        super.onButtonClick();
    }

    public DialogCalendarWheel timeOnly() {
        calendar.timeOnly();
        return this;
    }

}
