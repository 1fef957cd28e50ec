/*
 * Builds a date-and-time picker from a day wheel, an hour wheel and a minute wheel, plus two
 * one-item side wheels, all inflated from one layout. The superclass constructor calls init(),
 * which sets the min, max and selected calendars to the current instant before filling the wheels,
 * so the day list starts with a single entry. The bounds setters rewrite minCalendar and
 * maxCalendar, rebuild the day labels, clamp valueCalendar into range and move every wheel to it.
 * update() reads the wheels back into valueCalendar, and ConverterCalendarDays turns a day label
 * back into a date through a label-to-instant map.
 */
package ru.zenbeno.uikit_2_0.modal.wheel.helpers;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;
import static java.util.Calendar.getInstance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.uikit_2_0.R;

public class WheelTimeView extends WheelViewBase<WheelTimeView> {
    /**
     * These fields must get no initializers: init() assigns them from the superclass constructor,
     * and this class's initializers run after that, so they would overwrite the values. range
     * defaults to 0, which makes setMinDate put max on the same day as min.
     */
    private int range;
    private WheelView wheelDate, wheelHour, wheelMinute;
    private DateAdapter adapterDate;
    private TimeAdapter adapterHour, adapterMinute;

    public WheelTimeView(Context context) {
        super(context);
    }

    public WheelTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initBorderWheels() {
        WheelView wheelBorderLeft = findViewById(R.id.left);
        initWheel(wheelBorderLeft);
        wheelBorderLeft.setAdapter(new BorderAdapter());

        WheelView wheelBorderRight = findViewById(R.id.right);
        initWheel(wheelBorderRight);
        wheelBorderRight.setAdapter(new BorderAdapter());
    }

    private void initCalendars() {
        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        valueCalendar = Calendar.getInstance();
    }

    /**
     * wheelDate must be assigned before adapterDate.update(), because update() attaches the
     * adapter to that wheel if the wheel has none.
     */
    private void initDateWheel() {
        wheelDate = findViewById(R.id.date);
        initWheel(wheelDate);
        adapterDate = new DateAdapter();
        adapterDate.update();

        updateDateWheel();
    }

    private void initHourWheel() {
        wheelHour = findViewById(R.id.hour);
        initWheel(wheelHour);
        adapterHour = new TimeAdapter(24);
        wheelHour.setAdapter(adapterHour);
        wheelHour.setCurrentItem(adapterHour.getValueIndex(valueCalendar.get(HOUR_OF_DAY)));
    }

    private void initMinuteWheel() {
        wheelMinute = findViewById(R.id.minute);
        initWheel(wheelMinute);
        adapterMinute = new TimeAdapter(60);
        adapterMinute.setValueFormat(R.string.uikit_modal_wheel_value_format);
        wheelMinute.setAdapter(adapterMinute);
        wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(MINUTE)));
    }

    private void updateDateWheel() {
        // getDatePosition returns 0 when the selected day has no label, so a value outside the
        // list shows the first day.
        wheelDate.setCurrentItem(adapterDate.getDatePosition(valueCalendar));
        wheelDate.invalidate();
    }

    private void updateWheels() {
        updateDateWheel();

        wheelHour.setCurrentItem(adapterHour.getValueIndex(valueCalendar.get(HOUR_OF_DAY)));
        wheelHour.invalidate();

        wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(MINUTE)));
        wheelMinute.invalidate();
    }

    @Override
    protected View getCalendarView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.uikit_view_wheel_time, null);
    }

    @Override
    protected void init() {
        super.init();

        // super.init() must run first because it adds the layout that findViewById searches. The
        // calendars must exist before the day labels are built, and the hour and minute wheels
        // read valueCalendar for their start positions.
        initCalendars();
        initDateWheel();
        initHourWheel();
        initMinuteWheel();
        initBorderWheels();
    }

    @Override
    public WheelTimeView setDisableMinutes() {
        // A one-item TimeAdapter offers only the value 0.
        adapterMinute = new TimeAdapter(1);
        wheelMinute.setAdapter(adapterMinute);
        wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(MINUTE)));

        return this;
    }

    @Override
    public WheelTimeView setHoursOffset(int offset, boolean disableMinutes) {
        // The adapter is set again so the wheel picks up the shorter list. Example: offset 8
        // leaves the items 8 to 23, and hour 10 maps to index 2.
        adapterHour.setOffset(offset);
        wheelHour.setAdapter(adapterHour);
        wheelHour.setCurrentItem(adapterHour.getValueIndex(valueCalendar.get(HOUR_OF_DAY)));

        if (disableMinutes) {
            adapterMinute = new TimeAdapter(1);
            wheelMinute.setAdapter(adapterMinute);
            wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(MINUTE)));
        }

        return this;
    }

    @Override
    public WheelTimeView setMaxDate(Date maxDate) {
        // Only the upper bound changes, and the labels are rebuilt from the current minCalendar.
        // The selected time is then clamped, checking against max first.
        maxCalendar.setTime(maxDate);
        adapterDate.update();

        if (valueCalendar.getTime().after(maxDate)) {
            valueCalendar.setTime(maxDate);
        } else if (valueCalendar.getTime().before(minCalendar.getTime())) {
            valueCalendar.setTime(minCalendar.getTime());
        }

        updateWheels();

        return this;
    }

    @Override
    public WheelTimeView setMinDate(Date minDate) {
        // max is derived from min: with range 3 it becomes min plus 6 days, which gives 7 labels.
        // Any earlier setMaxDate value is overwritten.
        minCalendar.setTime(minDate);
        maxCalendar.setTime(minDate);
        maxCalendar.add(DAY_OF_MONTH, range * 2);
        adapterDate.update();

        if (valueCalendar.getTime().before(minDate)) {
            valueCalendar.setTime(minDate);
        } else if (valueCalendar.getTime().after(maxCalendar.getTime())) {
            valueCalendar.setTime(maxCalendar.getTime());
        }

        updateWheels();

        return this;
    }

    /**
     * Moves both bounds relative to their current values, so repeated calls keep widening the
     * range. The labels are rebuilt only when setMinDate or setMaxDate next calls
     * adapterDate.update().
     */
    public WheelTimeView setRange(int range) {
        this.range = range;

        minCalendar.add(DAY_OF_MONTH, -range);
        maxCalendar.add(DAY_OF_MONTH, range);

        return this;
    }

    @Override
    public WheelTimeView setSelectedDate(Date selectedDate) {
        valueCalendar.setTime(selectedDate);

        updateWheels();

        return this;
    }

    /**
     * update() still reads the hidden wheel's selected day into valueCalendar.
     */
    public void timeOnly() {
        wheelDate.setVisibility(View.GONE);
    }

    @Override
    public WheelTimeView update() {
        // Year, month and day come from the instant stored for the selected label, and hour and
        // minute come from the wheel indexes plus their offsets. Seconds and milliseconds keep
        // their previous values.
        Calendar calendar = adapterDate.getValue(wheelDate.getCurrentItem());

        valueCalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                adapterHour.getValue(wheelHour.getCurrentItem()),
                adapterMinute.getValue(wheelMinute.getCurrentItem())
        );

        return this;
    }

    private static class BorderAdapter implements WheelAdapter<String> {

        @Override
        public String getItem(final int index) {
            return "";
        }

        @Override
        public int getItemsCount() {
            return 1;
        }

        @Override
        public int indexOf(final String o) {
            return 0;
        }
    }

    private class DateAdapter implements WheelAdapter<String> {
        private String[] dates;
        private ConverterCalendarDays converter;

        int getDatePosition(Calendar date) {
            return indexOf(converter.getName(date));
        }

        @Override
        public String getItem(final int index) {
            return dates[index];
        }

        @Override
        public int getItemsCount() {
            return dates.length;
        }

        Calendar getValue(int index) {
            return converter.getTime(getItem(index));
        }

        /**
         * This is a linear search. An unknown label gives 0, not -1.
         */
        @Override
        public int indexOf(final String o) {
            for (int i = 0, len = dates.length; i < len; i++) {
                if (dates[i].equals(o)) {
                    return i;
                }
            }

            return 0;
        }

        /**
         * The converter is built once with the resource weekday names, month names and today
         * label. Later calls only regenerate the labels from the current bounds.
         */
        public void update() {
            if (converter == null) {
                converter = new ConverterCalendarDays();
                converter.setFormats(
                        getResources().getStringArray(R.array.uikit_modal_wheel_calendar_wheel_days),
                        getResources().getStringArray(R.array.uikit_modal_wheel_calendar_wheel_months),
                        getResources().getString(R.string.uikit_modal_wheel_calendar_today)
                );
            }

            dates = converter.convert(minCalendar, maxCalendar);

            if (wheelDate.getAdapter() == null) {
                wheelDate.setAdapter(this);
            }
        }
    }

    /**
     * Makes one label per calendar day between two calendars and records the instant behind each
     * label. now is captured when the converter is created and decides which day gets the today
     * label.
     */
    public static class ConverterCalendarDays {
        private final Map<String, Long> times = new HashMap<>();
        private final Calendar now = getInstance();
        private Calendar from, to;
        private String[] weekDays, months;
        private String today;

        /**
         * Counts calendar days inclusively and ignores the time of day. Example: from day 364 of a
         * 365-day year to day 2 of the next year gives (365 - 364 + 1) + 2 + 0 = 4. from must not
         * be after to: if to is earlier in the same year the count is negative, and convert then
         * fails when it sizes the array.
         */
        private int daysCount() {
            // Если в один год
            if (from.get(YEAR) == to.get(YEAR)) {
                return to.get(DAY_OF_YEAR) - from.get(DAY_OF_YEAR) + 1;
            }
            // Если в разные
            // Дней в первом с elem до конца года
            int firstHalf = (from.getActualMaximum(DAY_OF_YEAR) - from.get(DAY_OF_YEAR)) + 1;
            // Дней во втором с начала года до elem
            int secondHalf = to.get(DAY_OF_YEAR);
            // Дней в промежуточных годах
            int interYear = 0;
            Calendar inter = getInstance();
            inter.setTimeInMillis(from.getTimeInMillis());
            inter.add(YEAR, 1);

            // inter starts one year after from and adds the actual length of every whole year in
            // between, so a leap year counts 366.
            while (inter.get(YEAR) < to.get(YEAR)) {
                interYear += inter.getActualMaximum(DAY_OF_YEAR);
                inter.add(YEAR, 1);
            }

            return firstHalf + secondHalf + interYear;
        }

        //конвертация дат
        public String[] convert(Calendar from, Calendar to) {
            this.from = from;
            this.to = to;

            int count = daysCount();
            String[] result = new String[count];

            times.clear();

            Calendar clone = getInstance();
            // A copy is walked so the caller's from is left unchanged. Each stored instant keeps
            // from's time of day.
            clone.setTimeInMillis(from.getTimeInMillis());

            for (int i = 0; i < count; i++) {
                result[i] = getName(clone);
                times.put(result[i], clone.getTimeInMillis());
                clone.add(DAY_OF_MONTH, 1);
            }

            return result;
        }

        public String getName(Calendar calendar) {
            if (now.get(YEAR) == calendar.get(YEAR) && now.get(DAY_OF_YEAR) == calendar.get(DAY_OF_YEAR)) {
                return today;
            }

            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekDays needs 7 entries starting with
            // Sunday. MONTH is 0-based, so months needs 12 entries.
            return weekDays[calendar.get(DAY_OF_WEEK) - 1] + " " + calendar.get(DAY_OF_MONTH) + " " + months[calendar.get(MONTH)];
        }

        /**
         * An unknown label yields the current instant.
         */
        public Calendar getTime(String name) {
            Calendar result = getInstance();
            Long time = times.get(name);

            if (time != null) {
                result.setTimeInMillis(time);
            }

            return result;
        }

        public void setFormats(String[] weekDays, String[] months, String today) {
            this.weekDays = weekDays;
            this.months = months;
            this.today = today;
        }
    }

    /**
     * Offers the integers from offset up to maxValue - 1, and each wheel index equals the value
     * minus offset.
     */
    private class TimeAdapter implements WheelAdapter<String> {
        private final int maxValue;
        private int offset = 0;
        private int valueFormatResId = 0;

        public TimeAdapter(int maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public String getItem(int index) {
            // Without a format resource the label is the bare number. Otherwise the number is
            // passed as the only argument of that string resource.
            return valueFormatResId == 0 ? ("" + (index + offset)) : getResources().getString(valueFormatResId, (index + offset));
        }

        @Override
        public int getItemsCount() {
            return maxValue - offset;
        }

        int getValue(int index) {
            return index + offset;
        }

        int getValueIndex(int value) {
            return value - offset;
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o) - offset;
        }

        /**
         * An offset of maxValue or more is ignored, so at least one item always remains.
         */
        public void setOffset(int offset) {
            if (offset < maxValue) {
                this.offset = offset;
            }
        }

        public void setValueFormat(int valueFormatResId) {
            this.valueFormatResId = valueFormatResId;
        }
    }
}
