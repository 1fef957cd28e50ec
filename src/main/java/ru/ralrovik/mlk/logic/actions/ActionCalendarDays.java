/*
 * Turns the inclusive range from..to into one label per day and maps each label to that day's time
 * in milliseconds, so getTime can turn a chosen label back into a Calendar. setFormats must supply
 * the weekday, month and today strings before run, because getName indexes them. update replaces
 * the range and calls execute.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionCalendarDays extends Action<String[]> {

    private Calendar from;
    private Calendar to;

    private String[] weekDays;
    private String[] months;
    private String today;

    private Map<String, Long> times = new HashMap<>();
    private Calendar now;

    public ActionCalendarDays(Calendar from, Calendar to) {
        this.from = from;
        this.to = to;
        now = Calendar.getInstance();
    }

    /**
     * Counts days inclusively and expects from to be no later than to. Within one year, 1 Jan to 3
     * Jan gives 3 - 1 + 1 = 3. Across years, 31 Dec 2023 gives 365 - 365 + 1 = 1, plus day 2 of
     * 2024, which is 3. The loop adds the full length of each year strictly between.
     */
    private int daysCount() {
        if (from.get(Calendar.YEAR) == to.get(Calendar.YEAR)) {
            return to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR) + 1;
        }

        int count = from.getActualMaximum(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR) + 1 + to.get(Calendar.DAY_OF_YEAR);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(from.getTimeInMillis());
        calendar.add(Calendar.YEAR, 1);
        while (calendar.get(Calendar.YEAR) < to.get(Calendar.YEAR)) {
            count += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            calendar.add(Calendar.YEAR, 1);
        }

        return count;
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7, so weekDays[0] is Sunday. MONTH is zero-based, so a
     * Tuesday 5 March reads weekDays[2] + " 5 " + months[2].
     */
    public String getName(Calendar calendar) {
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
                ? today
                : weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + calendar.get(Calendar.DAY_OF_MONTH) + " " + months[calendar.get(Calendar.MONTH)];
    }

    /**
     * An unknown label gives the current time. A label that repeats in the range, such as the same
     * weekday and date a year apart, maps to its last occurrence.
     */
    public Calendar getTime(String name) {
        Calendar calendar = Calendar.getInstance();
        Long time = times.get(name);
        if (time != null) {
            calendar.setTimeInMillis(time);
        }
        return calendar;
    }

    @Override
    protected void run(ITaskResult<String[]> res) {

        int count = daysCount();

        String[] out = new String[count];

        // Drops the labels of the previous range so getTime cannot resolve them.
        times.clear();

        // Steps a copy forward so that from never moves.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(from.getTimeInMillis());

        for (int i = 0; i < count; i++) {

            out[i] = getName(calendar);
            times.put(out[i], calendar.getTimeInMillis());

            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        res.result(out);
    }

    public ActionCalendarDays setFormats(String[] weekDays, String[] months, String today) {
        this.weekDays = weekDays;
        this.months = months;
        this.today = today;

        return this;
    }

    public void update(Calendar from, Calendar to) {
        this.from = from;
        this.to = to;
        execute();
    }
}
