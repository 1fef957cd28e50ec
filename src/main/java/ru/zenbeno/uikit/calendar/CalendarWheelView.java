/*
 * Base for wheel pickers: each constructor calls init, which adds the view returned by
 * getCalendarView, and subclasses extend init to wire their wheels. Because init runs inside the
 * super constructor, subclass field initializers run afterwards and would overwrite what init set.
 * The three calendars are left for subclasses to create; getTime returns valueCalendar's time, and
 * T is the subclass type so that setters can be chained.
 */
package ru.zenbeno.uikit.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.uikit.R;

public abstract class CalendarWheelView<T> extends FrameLayout
{
	protected Calendar maxCalendar;
	protected Calendar minCalendar;
	protected Calendar valueCalendar;

//	==========================================================================
	public CalendarWheelView(Context context)
	{
		super(context);
		init();
	}

	public CalendarWheelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public CalendarWheelView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

//	==========================================================================
	protected abstract View getCalendarView();

//	==========================================================================
	public Date getTime()
	{
		return valueCalendar.getTime();
	}

	protected void init()
	{
		addView(getCalendarView());
	}

	protected void initWheel(WheelView wheel)
	{
		// Gives every wheel the same divider color, size 16 text and regular font.
		wheel.setDividerColor(getResources().getColor(R.color.uikit_old_green));
		wheel.setTextSize(16);
		wheel.setTypeface(ResourcesCompat.getFont(getContext(), R.font.uikit_old_regular));
	}

// 	==========================================================================
	public abstract T setDisableMinutes();
	public abstract T setHoursOffset(int offset, boolean disableMinutes);
	public abstract T setMaxDate(Date date);
	public abstract T setMinDate(Date date);
	public abstract T setSelectedDate(Date date);
}
