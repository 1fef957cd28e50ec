/*
 * Shows a date as three wheels for year, month and day, each filled by an adapter whose integer
 * Range comes from the shared minCalendar, valueCalendar and maxCalendar. Picking a wheel item
 * calls onDateChanged, which writes the value into valueCalendar through a ConverterCalendar. The
 * converter keeps the day valid and clamps the date to the limits, then updateLimits narrows the
 * dependent wheels and repositions all three. init must create the calendars before the adapters,
 * because every adapter update reads them. The limit and selection setters recompute the ranges
 * the same way and then move and redraw the wheels.
 */
package ru.zenbeno.uikit.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.uikit.R;

public class CalendarWheelYearView extends CalendarWheelView<CalendarWheelYearView> {

    /**
     * Each adapter's Range lists the values its wheel currently offers; month values are Calendar
     * month constants, while day and year values are plain numbers.
     */
    private DayAdapter adapterDay;
    private MonthAdapter adapterMonth;
    private YearAdapter adapterYear;

    // Applies wheel changes to the selected date, handling roll over on 29 February and month changes
    private ConverterCalendar converterCalendar;

    /**
     * Looked up in the inflated layout by the init wheel methods, and null before init runs.
     */
    private WheelView wheelDay;
    private WheelView wheelMonth;
    private WheelView wheelYear;

    public CalendarWheelYearView(Context context) {
        super(context);
    }

    public CalendarWheelYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarWheelYearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All three start at the current moment, so until limits are set each wheel offers one value:
     * the year range holds only this year, the month range only this month and the day range only
     * today.
     */
    private void initCalendars() {
        minCalendar = Calendar.getInstance();
        valueCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
    }

    private void initDayWheel() {
        wheelDay = findViewById(R.id.day);
        initWheel(wheelDay);
        adapterDay = new DayAdapter();
        adapterDay.updateMinValue();
        adapterDay.updateMaxValue();

        wheelDay.setAdapter(adapterDay);
        // The range turns the wheel position back into a value, e.g. a day range starting at 10
        // maps position 4 to day 14.
        wheelDay.setOnItemSelectedListener(position -> onDateChanged(Calendar.DAY_OF_MONTH, adapterDay.range.getValueAt(position)));
    }

    private void initMonthWheel() {
        wheelMonth = findViewById(R.id.month);
        initWheel(wheelMonth);
        adapterMonth = new MonthAdapter();
        adapterMonth.updateMinValue();
        adapterMonth.updateMaxValue();

        wheelMonth.setAdapter(adapterMonth);
        wheelMonth.setOnItemSelectedListener(position -> onDateChanged(Calendar.MONTH, adapterMonth.range.getValueAt(position)));
    }

    private void initYearWheel() {
        wheelYear = findViewById(R.id.year);
        initWheel(wheelYear);
        adapterYear = new YearAdapter();
        adapterYear.updateMinValue();
        adapterYear.updateMaxValue();

        wheelYear.setAdapter(adapterYear);
        wheelYear.setOnItemSelectedListener(position -> onDateChanged(Calendar.YEAR, adapterYear.range.getValueAt(position)));
    }

    private void invalidateWheels() {
        wheelYear.invalidate();
        wheelMonth.invalidate();
        wheelDay.invalidate();
    }

    /**
     * The converter is created on the first change and then reused. It holds references to
     * valueCalendar and both limit calendars, so later setTime calls on them are visible to it.
     * After the value is applied, the wheels that depend on the changed field get new ranges.
     */
    private void onDateChanged(int field, int value) {
        if (converterCalendar == null) {
            converterCalendar = new ConverterCalendar(valueCalendar, field, value)
                    .setLimits(maxCalendar, minCalendar)
                    .update();
        } else {
            converterCalendar.change(field, value);
        }

        updateLimits(field);
    }

    /**
     * The index is the value minus the range minimum, so the ranges must already match
     * valueCalendar; e.g. a day range 10..31 with day 15 selects item 5.
     */
    private void updateWheels() {
        wheelYear.setCurrentItem(adapterYear.range.getIndexOf(valueCalendar.get(Calendar.YEAR)));
        wheelMonth.setCurrentItem(adapterMonth.range.getIndexOf(valueCalendar.get(Calendar.MONTH)));
        wheelDay.setCurrentItem(adapterDay.range.getIndexOf(valueCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected View getCalendarView() {
        // Inflated without a parent view.
        return LayoutInflater.from(getContext()).inflate(R.layout.uikit_old_calendar_wheel_year, null);
    }

    @Override
    protected void init() {
        super.init();
        // Calendars come first because the update calls in each init wheel method read them.
        initCalendars();
        initYearWheel();
        initMonthWheel();
        initDayWheel();
    }

    /**
     * Changes only minCalendar; the adapters pick it up the next time their ranges are recomputed.
     */
    public CalendarWheelYearView setDefaultMinDate(int year, int monthOfYear, int dayOfMonth) {
        minCalendar.set(year, monthOfYear, dayOfMonth);
        return this;
    }

    /**
     * This and setHoursOffset do nothing and return this, as the view has only date wheels.
     */
    @Override
    public CalendarWheelYearView setDisableMinutes() {
        return this;
    }

    @Override
    public CalendarWheelYearView setHoursOffset(int hours, boolean is24HourTimeView) {
        return this;
    }

    /**
     * Ranges are recomputed from the new maximum first. If the selection now lies past it, it is
     * moved to the maximum and the year is re-applied through onDateChanged. The converter then
     * clamps it, and updateLimits recomputes the month and day ranges for the new selection before
     * the wheels move.
     */
    @Override
    public CalendarWheelYearView setMaxDate(Date maxDate) {
        maxCalendar.setTime(maxDate);
        adapterYear.updateMaxValue();
        adapterMonth.updateMaxValue();
        adapterDay.updateMaxValue();
        if (valueCalendar.getTime().after(maxDate)) {
            valueCalendar.setTime(maxDate);
            onDateChanged(Calendar.YEAR, valueCalendar.get(Calendar.YEAR));
        }
        updateWheels();
        invalidateWheels();

        return this;
    }

    /**
     * Same sequence as setMaxDate, applied to the lower limit and to selections before it.
     */
    @Override
    public CalendarWheelYearView setMinDate(Date minDate) {
        minCalendar.setTime(minDate);
        adapterYear.updateMinValue();
        adapterMonth.updateMinValue();
        adapterDay.updateMinValue();
        if (valueCalendar.getTime().before(minDate)) {
            valueCalendar.setTime(minDate);
            onDateChanged(Calendar.YEAR, valueCalendar.get(Calendar.YEAR));
        }
        updateWheels();
        invalidateWheels();

        return this;
    }

    /**
     * The year range depends only on the limits, so only the month and day ranges are recomputed
     * for the new date.
     */
    @Override
    public CalendarWheelYearView setSelectedDate(Date selectedDate) {
        valueCalendar.setTime(selectedDate);
        adapterMonth.updateMinValue();
        adapterMonth.updateMaxValue();
        adapterDay.updateMinValue();
        adapterDay.updateMaxValue();
        updateWheels();
        invalidateWheels();

        return this;
    }

    /**
     * Falls through: a year change recomputes month then day ranges, a month change only day
     * ranges, and a day change none; the wheels are repositioned in every case.
     */
    public void updateLimits(int field) {
        switch (field) {
            case Calendar.YEAR:
                // The non-short-circuit | updates both the minimum and the maximum even when the
                // first already changed; with || the maximum would be skipped.
                if (adapterMonth.updateMinValue() | adapterMonth.updateMaxValue()) {
                    wheelMonth.invalidate();
                }
                // fall through: a year change also affects the day limits
            case Calendar.MONTH:
                if (adapterDay.updateMinValue() | adapterDay.updateMaxValue()) {
                    wheelDay.invalidate();
                }
            default:
                break;
        }
        updateWheels();
    }

    /**
     * Items are the range values as text, and indexOf parses the text back, throwing
     * NumberFormatException on a non-number. The update methods return true only when a bound
     * changed.
     */
    private abstract class Adapter implements WheelAdapter<String> {

        protected Range range = new Range();

        @Override
        public String getItem(int index) {
            return String.valueOf(range.getValueAt(index));
        }

        @Override
        public int getItemsCount() {
            return range.getItemsCount();
        }

        @Override
        public int indexOf(String o) {
            return range.getIndexOf(Integer.valueOf(o));
        }

        abstract boolean updateMaxValue();

        abstract boolean updateMinValue();
    }

    /**
     * An inclusive run of consecutive ints from minValue to maxValue with index = value -
     * minValue; e.g. 1..31 gives 31 items and index 0 is 1. Both bounds start at 0, which gives
     * one item until they are set.
     */
    private static class Range {

        private int maxValue;
        private int minValue;

        int getIndexOf(int item) {
            return item - minValue;
        }

        int getItemsCount() {
            return maxValue - minValue + 1;
        }

        int getValueAt(int index) {
            return minValue + index;
        }

        /**
         * Reports whether the bound changed, which callers use to decide whether to redraw.
         */
        boolean setMaxValue(int maxValue) {
            if (this.maxValue != maxValue) {
                this.maxValue = maxValue;
                return true;
            }
            return false;
        }

        boolean setMinValue(int minValue) {
            if (this.minValue != minValue) {
                this.minValue = minValue;
                return true;
            }
            return false;
        }
    }

    private class DayAdapter extends Adapter {

        @Override
        boolean updateMaxValue() {
            final int maxVal;
            // In the limit's own year and month, the last day is the limit's day; otherwise it is
            // the month's length, e.g. 28 for February 2023 when the max lies later.
            if ((valueCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR)) && (valueCalendar.get(Calendar.MONTH) == maxCalendar.get(Calendar.MONTH))) {
                maxVal = maxCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                maxVal = valueCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            return range.setMaxValue(maxVal);
        }

        @Override
        boolean updateMinValue() {
            final int minVal;
            if ((valueCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR)) && (valueCalendar.get(Calendar.MONTH) == minCalendar.get(Calendar.MONTH))) {
                minVal = minCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                minVal = valueCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            }
            return range.setMinValue(minVal);
        }
    }

    /**
     * Applies one field change to the calendar it was built with, mutating it in place, then
     * clamps the result between max and min. The limit calendars are held by reference, and
     * setLimits must be called before update, which reads both.
     */
    private static class ConverterCalendar {

        private Calendar calendar;
        private int field;
        private Calendar max;
        private Calendar min;
        private int value;

        public ConverterCalendar(Calendar calendar, int field, int value) {
            this.calendar = calendar;
            this.field = field;
            this.value = value;
        }

        public void change(int field, int value) {
            this.field = field;
            this.value = value;
            update();
        }

        public ConverterCalendar setLimits(Calendar max, Calendar min) {
            this.max = max;
            this.min = min;
            return this;
        }

        public ConverterCalendar update() {
            // On 29 February a year change lands on the 28th, e.g. 29 Feb 2024 moved to 2028 gives
            // 28 Feb 2028. Setting the year alone to a non-leap year would let the lenient
            // Calendar roll over to 1 March.
            if ((field == Calendar.YEAR) && (calendar.get(Calendar.MONTH) == Calendar.FEBRUARY) && (calendar.get(Calendar.DAY_OF_MONTH) == 29)) {
                calendar.set(Calendar.YEAR, value);
                calendar.set(Calendar.MONTH, Calendar.FEBRUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 28);
            } else {
                if (field == Calendar.MONTH) {
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    if (day == 31 || day == 30 || day == 29) {
                        // Day 1 is set first so that changing the month cannot overflow. E.g. 31
                        // January 2023 moved to February sets day 1, then February, then min(31,
                        // 28) = 28; without this, 31 February would roll into March.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, value);
                        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        calendar.set(field, value);
                    }
                } else {
                    calendar.set(field, value);
                }
            }

            // Max is checked before min, so if the limits cross, the result ends at min.
            if (calendar.getTime().after(max.getTime())) {
                calendar.setTime(max.getTime());
            }
            if (calendar.getTime().before(min.getTime())) {
                calendar.setTime(min.getTime());
            }
            return this;
        }
    }

    /**
     * Values are Calendar month constants and also index the months array, so its entries must
     * follow January to December order; nameToValue maps a name back to its constant.
     */
    private class MonthAdapter extends Adapter {

        private final String[] months;
        private final Map<String, Integer> nameToValue;

        MonthAdapter() {
            months = getContext().getResources().getStringArray(R.array.uikit_old_calendar_months);
            nameToValue = new HashMap<>();
            for (int i = 0; i < months.length; i++) {
                nameToValue.put(months[i], i);
            }
        }

        @Override
        public String getItem(int index) {
            return months[range.getValueAt(index)];
        }

        @Override
        public int indexOf(String o) {
            Integer index = nameToValue.get(o);
            // An unknown name maps to position 0.
            return index != null ? range.getIndexOf(index) : 0;
        }

        @Override
        boolean updateMaxValue() {
            // Months are capped at the limit's month only in the limit's year; e.g. a max of 15
            // March 2025 with 2025 selected gives March, and any other year gives December.
            int maxVal;
            if (valueCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR)) {
                maxVal = maxCalendar.get(Calendar.MONTH);
            } else {
                maxVal = Calendar.DECEMBER;
            }
            return range.setMaxValue(maxVal);
        }

        @Override
        boolean updateMinValue() {
            int minVal;
            if (valueCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR)) {
                minVal = minCalendar.get(Calendar.MONTH);
            } else {
                minVal = Calendar.JANUARY;
            }
            return range.setMinValue(minVal);
        }
    }

    /**
     * The year range depends only on the limit calendars, never on the selection.
     */
    private class YearAdapter extends Adapter {

        @Override
        boolean updateMaxValue() {
            return range.setMaxValue(maxCalendar.get(Calendar.YEAR));
        }

        @Override
        boolean updateMinValue() {
            return range.setMinValue(minCalendar.get(Calendar.YEAR));
        }
    }
}
