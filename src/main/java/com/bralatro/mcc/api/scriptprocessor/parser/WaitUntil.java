/*
 * Works out how long a wait step should sleep. The target moment is built from the optional date
 * and time of day in the device's default time zone, then moved forward to the requested weekday,
 * or to tomorrow when it has already passed. The one-argument form takes the current instant as a
 * parameter, so the result can be computed for any moment.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Waits until a time of day ("HH:mm"), optionally on a day of the week (1 Sunday .. 7 Saturday)
 * or on a date ("yyyy-MM-dd").
 */
public class WaitUntil extends BaseTest
{
	private String timeOfDay;
	private String dayOfWeek;
	private String date;

	public void setTimeOfDay(String timeOfDay)
	{
		this.timeOfDay = timeOfDay;
	}

	public void setDayOfWeek(String dayOfWeek)
	{
		this.dayOfWeek = dayOfWeek;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public long getWaitUntilDuration()
	{
		return getWaitUntilDuration(System.currentTimeMillis());
	}

	/**
	 * Milliseconds from now until the next matching moment. A date in the past, or a value that
	 * does not parse, gives -1.
	 */
	public long getWaitUntilDuration(long now)
	{
		try
		{
			Calendar target = Calendar.getInstance();
			target.setTimeInMillis(now);
			// A date sets only the year, month and day; the hour and minute come from the steps
			// below.
			if (date != null && date.trim().length() > 0)
			{
				Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim());
				Calendar dayCal = Calendar.getInstance();
				dayCal.setTime(day);
				target.set(dayCal.get(Calendar.YEAR), dayCal.get(Calendar.MONTH), dayCal.get(Calendar.DAY_OF_MONTH));
			}
			if (timeOfDay != null && timeOfDay.trim().length() > 0)
			{
				// A value without a colon, such as "0830", leaves parts with a single entry, so
				// reading parts[1] throws and the catch returns -1.
				String[] parts = timeOfDay.trim().split(":");
				target.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
				target.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
			}
			else
			{
				// With no time of day, the target is midnight at the start of the chosen day.
				target.set(Calendar.HOUR_OF_DAY, 0);
				target.set(Calendar.MINUTE, 0);
			}
			target.set(Calendar.SECOND, 0);
			target.set(Calendar.MILLISECOND, 0);

			// A fixed date is never rolled forward, and any day of week given with it is ignored.
			if (date != null && date.trim().length() > 0)
			{
				long wait = target.getTimeInMillis() - now;
				return wait < 0 ? -1 : wait;
			}
			if (dayOfWeek != null && dayOfWeek.trim().length() > 0)
			{
				int day = Integer.parseInt(dayOfWeek.trim());
				if (day < Calendar.SUNDAY || day > Calendar.SATURDAY)
				{
					return -1;
				}
				// Moves one day at a time until the weekday matches and the moment is after now,
				// so at most seven steps are taken. For example, with now at Wednesday 10:00, day
				// 2 and time 09:00, it starts at Wednesday 09:00 and stops five days later on
				// Monday, giving 4 days 23 hours.
				while (target.get(Calendar.DAY_OF_WEEK) != day || target.getTimeInMillis() <= now)
				{
					target.add(Calendar.DAY_OF_MONTH, 1);
				}
			}
			else if (target.getTimeInMillis() <= now)
			{
				target.add(Calendar.DAY_OF_MONTH, 1);
			}
			return target.getTimeInMillis() - now;
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	@Override
	public String toString()
	{
		return super.toString() + " [timeOfDay=" + timeOfDay + ", dayOfWeek=" + dayOfWeek + ", date=" + date + "]";
	}
}
