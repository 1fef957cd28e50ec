/*
 * Stand-in for a listener of the material-calendarview library (2.x, not served).
 */
package com.prolificinteractive.materialcalendarview;

import java.util.List;

public interface OnRangeSelectedListener {

    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
