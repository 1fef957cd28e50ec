/*
 * Date-and-time picker built from three wheels plus two blank side wheels. valueCalendar holds the
 * chosen moment: setters change it and push it to the wheels through updateWheels, while update()
 * reads the wheel positions back into it, so update() must run before getTime to see what the user
 * scrolled to. minCalendar and maxCalendar bound the date wheel, whose labels
 * ConverterCalendarDays builds and maps back to times; both start at the current moment, so the
 * date wheel holds a single day until setMinDate or setMaxDate rebuilds the list. The hour and
 * minute wheels use TimeAdapter, whose offset hides the lowest values.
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

public class CalendarWheelDayView extends CalendarWheelView<CalendarWheelDayView>
{
	private DateAdapter adapterDate;
	private TimeAdapter adapterHour;
	private TimeAdapter adapterMinute;
	/**
	 * Days added on each side by setRange; setMinDate uses twice this as the width of the date
	 * window.
	 */
	private int range;
	private WheelView wheelDate;
	private WheelView wheelHour;
	private WheelView wheelMinute;

//	==========================================================================
	public CalendarWheelDayView(Context context)
	{
		super(context);
	}

	public CalendarWheelDayView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CalendarWheelDayView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

//	==========================================================================
	private void initBorderWheels()
	{
		WheelView leftWheel = findViewById(R.id.left);
		initWheel(leftWheel);
		leftWheel.setAdapter(new BorderAdapter());

		WheelView rightWheel = findViewById(R.id.right);
		initWheel(rightWheel);
		rightWheel.setAdapter(new BorderAdapter());
	}

	private void initCalendars()
	{
		// All three start at the current moment; this runs before initDateWheel because
		// DateAdapter.update reads the min and max bounds.
		minCalendar = Calendar.getInstance();
		maxCalendar = Calendar.getInstance();
		valueCalendar = Calendar.getInstance();
	}

	private void initDateWheel()
	{
		wheelDate = findViewById(R.id.date);
		initWheel(wheelDate);
		adapterDate = new DateAdapter();
		// update also installs the adapter on the wheel the first time, so no setAdapter call is
		// needed here.
		adapterDate.update();
		updateDateWheel();
	}

	private void initHourWheel()
	{
		wheelHour = findViewById(R.id.hour);
		initWheel(wheelHour);
		adapterHour = new TimeAdapter(24);
		wheelHour.setAdapter(adapterHour);
		// getValueIndex subtracts the offset, which is 0 here, so hour 14 sits at index 14.
		wheelHour.setCurrentItem(adapterHour.getValueIndex(valueCalendar.get(Calendar.HOUR_OF_DAY)));
	}

	private void initMinuteWheel()
	{
		wheelMinute = findViewById(R.id.minute);
		initWheel(wheelMinute);
		adapterMinute = new TimeAdapter(60);
		wheelMinute.setAdapter(adapterMinute);
		wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(Calendar.MINUTE)));
	}

	private void updateDateWheel()
	{
		// getDatePosition falls back to index 0 when the value's label is not in the list.
		wheelDate.setCurrentItem(adapterDate.getDatePosition(valueCalendar));
		wheelDate.invalidate();
	}

	private void updateWheels()
	{
		updateDateWheel();
		wheelHour.setCurrentItem(adapterHour.getValueIndex(valueCalendar.get(Calendar.HOUR_OF_DAY)));
		wheelHour.invalidate();
		wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(Calendar.MINUTE)));
		wheelMinute.invalidate();
	}

//	==========================================================================
	@Override
	protected View getCalendarView()
	{
		// Inflated without a parent; CalendarWheelView.init adds it to this frame.
		return LayoutInflater.from(getContext()).inflate(R.layout.uikit_old_calendar_wheel_day, null);
	}

	@Override
	protected void init()
	{
		// super.init adds the layout first, so the findViewById calls in the steps below can find
		// the wheels.
		super.init();
		initCalendars();
		initDateWheel();
		initHourWheel();
		initMinuteWheel();
		initBorderWheels();
	}

	@Override
	public CalendarWheelDayView setDisableMinutes()
	{
		// A TimeAdapter of size 1 lists a single item, the value 0.
		adapterMinute = new TimeAdapter(1);
		wheelMinute.setAdapter(adapterMinute);
		wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(Calendar.MINUTE)));
		return this;
	}

	@Override
	public CalendarWheelDayView setHoursOffset(int offset, boolean disableMinutes)
	{
		// setOffset ignores offsets of 24 or more. With offset 8 the wheel lists 16 items, values
		// 8..23, and hour 10 sits at index 2; setting the adapter again makes the wheel reload its
		// items.
		adapterHour.setOffset(offset);
		wheelHour.setAdapter(adapterHour);
		wheelHour.setCurrentItem(adapterHour.getValueIndex(valueCalendar.get(Calendar.HOUR_OF_DAY)));
		if(disableMinutes)
		{
			adapterMinute = new TimeAdapter(1);
			wheelMinute.setAdapter(adapterMinute);
			wheelMinute.setCurrentItem(adapterMinute.getValueIndex(valueCalendar.get(Calendar.MINUTE)));
		}
		return this;
	}

	@Override
	public CalendarWheelDayView setMaxDate(Date date)
	{
		// Only the upper bound changes; the selected value is clamped into min..max before the
		// wheels are repositioned.
		maxCalendar.setTime(date);
		adapterDate.update();
		if(valueCalendar.getTime().after(date))
			valueCalendar.setTime(date);
		else if(valueCalendar.getTime().before(minCalendar.getTime()))
			valueCalendar.setTime(minCalendar.getTime());
		updateWheels();
		return this;
	}

	@Override
	public CalendarWheelDayView setMinDate(Date date)
	{
		// Setting the lower bound also resets the upper one to min plus range * 2 days, so
		// setMaxDate has to follow setMinDate to set a different end. With range 3 and min day D
		// the list runs D..D+6.
		minCalendar.setTime(date);
		maxCalendar.setTime(date);
		maxCalendar.add(Calendar.DATE, range * 2);
		adapterDate.update();
		if(valueCalendar.getTime().before(date))
			valueCalendar.setTime(date);
		else if(valueCalendar.getTime().after(maxCalendar.getTime()))
			valueCalendar.setTime(maxCalendar.getTime());
		updateWheels();
		return this;
	}

	public CalendarWheelDayView setRange(int range)
	{
		// Shifts the current bounds by range days each way and adds to any earlier shift; the date
		// wheel's list is rebuilt only by the next setMinDate or setMaxDate.
		this.range = range;
		minCalendar.add(Calendar.DATE, -range);
		maxCalendar.add(Calendar.DATE, range);
		return this;
	}

	@Override
	public CalendarWheelDayView setSelectedDate(Date date)
	{
		valueCalendar.setTime(date);
		updateWheels();
		return this;
	}

	public CalendarWheelDayView timeOnly()
	{
		// Only hides the date wheel; update still reads its current item, so the date part comes
		// from whichever label it holds.
		wheelDate.setVisibility(GONE);
		return this;
	}

	public CalendarWheelDayView update()
	{
		// Merges the date from the date wheel's label with the hour and minute from the other
		// wheels; the seconds and milliseconds already in valueCalendar stay as they were.
		Calendar valueDate = adapterDate.getValue(wheelDate.getCurrentItem());
		valueCalendar.set(
			valueDate.get(Calendar.YEAR),
			valueDate.get(Calendar.MONTH),
			valueDate.get(Calendar.DATE),
			adapterHour.getValue(wheelHour.getCurrentItem()),
			adapterMinute.getValue(wheelMinute.getCurrentItem())
		);
		return this;
	}

//	==========================================================================
	private class DateAdapter implements WheelAdapter<String>
	{
		private ConverterCalendarDays converter;
		private String[] dates;

		int getDatePosition(Calendar calendar)
		{
			return indexOf(converter.getName(calendar));
		}

		@Override
		public String getItem(int position)
		{
			return dates[position];
		}

		@Override
		public int getItemsCount()
		{
			return dates.length;
		}

		Calendar getValue(int dateIndex)
		{
			String dateStr = getItem(dateIndex);
			return converter.getTime(dateStr);
		}

		@Override
		public int indexOf(String item)
		{
			for(int index = 0; index < dates.length; index++)
				if(dates[index].equals(item))
					return index;
			// Unknown labels map to the first entry rather than to -1.
			return 0;
		}

		public void update()
		{
			if(converter == null)
			{
				converter = new ConverterCalendarDays();
				converter.setFormats(
					getResources().getStringArray(R.array.uikit_old_calendar_wheel_days),
					getResources().getStringArray(R.array.uikit_old_calendar_wheel_months),
					getResources().getString(R.string.uikit_old_calendar_today)
				);
			}
			// Rebuilt on every call from the current bounds, while the converter and its label
			// formats are created only once.
			dates = converter.convert(minCalendar, maxCalendar);
			if(wheelDate.getAdapter() == null)
				wheelDate.setAdapter(this);
		}
	}

	/**
	 * Lists a single blank item, so each side wheel shows one empty row.
	 */
	private class BorderAdapter implements WheelAdapter<String>
	{
		@Override
		public String getItem(int index)
		{
			return "";
		}

		@Override
		public int getItemsCount()
		{
			return 1;
		}

		@Override
		public int indexOf(String item)
		{
			return 0;
		}
	}

	public class ConverterCalendarDays
	{
		private Calendar from;
		private String[] months;
		/**
		 * Fixed when the converter is built, so the day that gets the today label does not move if
		 * the view outlives that day.
		 */
		private Calendar now;
		private Calendar to;
		private String today;
		/**
		 * Maps each label produced by convert back to the millisecond time of its day; cleared on
		 * each convert.
		 */
		private Map<String, Long> times;
		private String[] weekDays;

		/**
		 * Counts days from {@code from} to {@code to} inclusive: within one year by day of year,
		 * otherwise the rest of the first year, the full years between and the part of the last year.
		 * @return days count
		 */
		private int daysCount()
		{
			if(from.get(Calendar.YEAR) == to.get(Calendar.YEAR))
				return to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR) + 1;

			// Example: from day 364 of a 365-day year to day 2 of the next year gives 365 - 364 +
			// 1 = 2, plus 2, so 4 days; the loop adds nothing when the two years are adjacent.
			int days = 0;
			days += from.getActualMaximum(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR) + 1;
			days += to.get(Calendar.DAY_OF_YEAR);
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(from.getTimeInMillis());
			calendar.add(Calendar.YEAR, 1);
			while(calendar.get(Calendar.YEAR) < to.get(Calendar.YEAR))
			{
				days += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
				calendar.add(Calendar.YEAR, 1);
			}
			return days;
		}

		public ConverterCalendarDays()
		{
			now = Calendar.getInstance();
			times = new HashMap<>();
		}

		public String[] convert(Calendar from, Calendar to)
		{
			this.from = from;
			this.to = to;

			int count = daysCount();
			String[] dates = new String[count];
			times.clear();
			Calendar calendar = Calendar.getInstance();
			// Works on a copy of the time, so the loop does not advance the caller's from
			// calendar.
			calendar.setTimeInMillis(from.getTimeInMillis());
			for(int i = 0; i < count; i++)
			{
				dates[i] = getName(calendar);
				times.put(dates[i], calendar.getTimeInMillis());
				calendar.add(Calendar.DATE, 1);
			}
			return dates;
		}

		public String getName(Calendar calendar)
		{
			// Calendar.DAY_OF_WEEK runs 1..7 starting from Sunday, so weekDays[0] is the Sunday
			// name, while months is indexed by the zero-based MONTH.
			return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
				&& now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
				? today
				: weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
				+ " " + calendar.get(Calendar.DATE)
				+ " " + months[calendar.get(Calendar.MONTH)];
		}

		public Calendar getTime(String name)
		{
			Calendar calendar = Calendar.getInstance();
			Long time = times.get(name);
			// A label not made by the last convert leaves the current time in the returned
			// calendar.
			if(time != null)
				calendar.setTimeInMillis(time);
			return calendar;
		}

		public ConverterCalendarDays setFormats(String[] days, String[] months, String today)
		{
			weekDays = days;
			this.months = months;
			this.today = today;
			return this;
		}
	}

	private class TimeAdapter implements WheelAdapter<String>
	{
		private int offset = 0;
		private int maxValue;

		public TimeAdapter(int maxValue)
		{
			this.maxValue = maxValue;
		}

		@Override
		public String getItem(int position)
		{
			return getResources().getString(
				R.string.uikit_old_calendar_wheel_time,
				position + offset
			);
		}

		@Override
		public int getItemsCount()
		{
			// The offset hides the lowest values: maxValue 24 with offset 8 gives 16 items.
			return maxValue - offset;
		}

		int getValue(int position)
		{
			return position + offset;
		}

		int getValueIndex(int value)
		{
			return value - offset;
		}

		@Override
		public int indexOf(String item)
		{
			// Works only when the item text parses as a plain integer.
			return Integer.valueOf(item) - offset;
		}

		public void setOffset(int offset)
		{
			// Offsets not below maxValue are ignored, which keeps the item count at 1 or more.
			if(offset < maxValue)
				this.offset = offset;
		}
	}
}
