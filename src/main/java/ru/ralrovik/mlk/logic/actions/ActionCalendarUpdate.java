/*
 * Sets one field of a shared calendar in place and keeps the day of month valid where the change
 * would overflow it. It then clamps the result between min and max. setLimits must be called
 * before run, since both bounds are dereferenced, and the reported result is always true.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import java.util.Calendar;

import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionCalendarUpdate extends Action<Boolean> {

    private Calendar calendar;
    private Calendar min;
    private Calendar max;

    private int field;
    private int value;

    public ActionCalendarUpdate(Calendar calendar, int field, int value) {
        this.calendar = calendar;
        this.field = field;
        this.value = value;
    }

    public void change(int field, int value) {
        this.field = field;
        this.value = value;
        execute();
    }

    @Override
    protected void run(ITaskResult<Boolean> res) {

        // Day 1 is set first so a lenient Calendar cannot roll over. Moving 29 Feb 2024 to 2023
        // ends as 28 Feb 2023, not 1 Mar.
        if (field == Calendar.YEAR && calendar.get(Calendar.MONTH) == Calendar.FEBRUARY && calendar.get(Calendar.DATE) == 29) {
            calendar.set(Calendar.DATE, 1);
            calendar.set(Calendar.YEAR, value);
            calendar.set(Calendar.MONTH, Calendar.FEBRUARY);
            calendar.set(Calendar.DATE, Math.min(29, calendar.getActualMaximum(Calendar.DATE)));
        } else if (field == Calendar.MONTH) {
            int date = calendar.get(Calendar.DATE);
            // From day 29 on, the day is clamped to the new month's length: 31 Jan moved to
            // February 2023 gives 28 Feb.
            if (date >= 29) {
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.MONTH, value);
                int maxDate = calendar.getActualMaximum(Calendar.DATE);
                calendar.set(Calendar.DATE, Math.min(date, maxDate));
            } else {
                calendar.set(field, value);
            }
        } else {
            calendar.set(field, value);
        }

        // Max is checked before min, so if min lies after max the calendar ends at min.
        if (calendar.getTime().after(max.getTime())) {
            calendar.setTime(max.getTime());
        }
        if (calendar.getTime().before(min.getTime())) {
            calendar.setTime(min.getTime());
        }

        res.result(true);
    }

    /**
     * The arguments come in the order max, then min.
     */
    public ActionCalendarUpdate setLimits(Calendar max, Calendar min) {
        this.max = max;
        this.min = min;
        return this;
    }
}
