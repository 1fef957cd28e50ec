/*
 * Stand-in for DayViewDecorator of the material-calendarview library (2.x, not served): decides
 * which days it decorates and how.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
