/*
 * Wraps a MaterialCalendarView in a frame and adds single-day or range selection on top of it.
 * Taps reach onDateChanged, which marks or unmarks one day through setCalendarDay; in range mode a
 * completed range reaches onRangeSelected, which paints each day with the first, middle, last or
 * selected drawable. Four decorators hold the marked days; on each change they are emptied and
 * refilled, and then the widget is told to redraw. minDate and maxDate keep the configured bounds,
 * while daysInRange can narrow them around the first picked day until the range is completed or
 * the day is unselected. setModeRange must run before any range event, since it creates the three
 * range decorators.
 */
package ru.zenbeno.uikit.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class CalendarCellView extends FrameLayout
{
	private MaterialCalendarView calendar;
	/**
	 * Configured bounds from setMinDate and setMaxDate, kept so that bounds narrowed by
	 * updateRange can be restored; null means no limit on that side.
	 */
	private LocalDate maxDate;
	private LocalDate minDate;

	/**
	 * Marks the selected day in both modes; the three range decorators below stay null until
	 * setModeRange creates them.
	 */
	private DecoratorSelectedDay decoratorSelected;
	private DecoratorFirstDay decoratorFirstDay;
	private DecoratorMiddleDay decoratorMiddleDay;
	private DecoratorLastDay decoratorLastDay;

	private ICalendarRangeListener listenerRange;
	private IEventListener listenerSelection;
	private IEventListener listenerSelectionClear;

	/**
	 * Day marked by the last setCalendarDay; tapping it again unselects it.
	 */
	private CalendarDay lastSelectedDay;
	/**
	 * Largest span in days that a range may cover; null means the bounds are never narrowed.
	 */
	private Integer daysInRange = null;
	private int mode = MaterialCalendarView.SELECTION_MODE_SINGLE;

//	==========================================================================
	public CalendarCellView(Context context)
	{
		super(context);
		init(context);
	}

	public CalendarCellView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CalendarCellView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

//	==========================================================================
	private CalendarDay calendarDayFromDate(Date date)
	{
		// Going through Calendar and LocalDate keeps only year, month and day, so any time of day
		// in the Date is dropped.
		Calendar calendar = KitUtilDate.getCalendar(date);
		return CalendarDay.from(localDateFromCalendar(calendar));
	}

	private void clearDecorators()
	{
		// The range decorators exist only after setModeRange, so they are touched only in range
		// mode.
		if(mode == MaterialCalendarView.SELECTION_MODE_RANGE)
		{
			decoratorFirstDay.clear();
			decoratorMiddleDay.clear();
			decoratorLastDay.clear();
		}
		decoratorSelected.clear();
	}

	private Date dateFromLocalDate(LocalDate localDate)
	{
		// Starts from the current instant, so the returned Date keeps the current time of day and
		// only the date fields are replaced; Calendar months are zero-based, hence the minus one.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, localDate.getYear());
		calendar.set(Calendar.MONTH, localDate.getMonthValue() - 1);
		calendar.set(Calendar.DAY_OF_MONTH, localDate.getDayOfMonth());
		return calendar.getTime();
	}

	private void initRangeDecorators()
	{
		decoratorFirstDay = new DecoratorFirstDay(getContext());
		calendar.addDecorator(decoratorFirstDay);
		decoratorMiddleDay = new DecoratorMiddleDay(getContext());
		calendar.addDecorator(decoratorMiddleDay);
		decoratorLastDay = new DecoratorLastDay(getContext());
		calendar.addDecorator(decoratorLastDay);
	}

	private LocalDate localDateFromCalendar(Calendar calendar)
	{
		// Calendar months run 0..11 while LocalDate months run 1..12, hence the plus one.
		return LocalDate.of(
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH) + 1,
			calendar.get(Calendar.DAY_OF_MONTH)
		);
	}

	/**
	 * Reached from the widget's date listener for each tapped day. It clears all markers, then
	 * marks or unmarks the day; in range mode, exactly one selected date after that counts as the
	 * start of a new range, which is reported with a null end and may narrow the bounds through
	 * updateRange.
	 */
	private void onDateChanged(CalendarDay newDay)
	{
		clearDecorators();
		setCalendarDay(newDay, true);
		if(mode == MaterialCalendarView.SELECTION_MODE_RANGE)
		{
			boolean first = calendar.getSelectedDates().size() == 1;
			if(listenerRange != null)
				listenerRange.onSelectionChanged(first);
			if(first)
			{
				LocalDate start = newDay.getDate();
				if(listenerRange != null)
					listenerRange.onRangeChanged(dateFromLocalDate(start), null);
				updateRange(start);
			}
		}
	}

	/**
	 * Paints a completed range so that each week row gets its own rounded start and end. With
	 * Monday as the first day of the week, a range from Saturday to Tuesday gives Saturday the
	 * first drawable (range start), Sunday the last (end of its row), Monday the first (new row)
	 * and Tuesday the last (range end). A row boundary that is also the range's other end gets the
	 * standalone selected drawable, so a range ending on a Monday shows that Monday as a single
	 * mark.
	 */
	private void onRangeSelected(List<CalendarDay> dates)
	{
		clearDecorators();

		int datesCount = dates.size();
		if(datesCount == 1)
		{
			decoratorSelected.addDay(dates.get(0));
		}
		else
		{
			DayOfWeek firstDayOfWeek = calendar.getFirstDayOfWeek();
			// DayOfWeek.plus wraps around, so a Monday start gives Sunday.
			DayOfWeek lastDayOfWeek = firstDayOfWeek.plus(6);
			for(int index = 0; index < datesCount; index++)
			{
				CalendarDay day = dates.get(index);
				DayOfWeek dayOfWeek = day.getDate().getDayOfWeek();

				boolean first = index == 0;
				boolean last = index == datesCount - 1;

				if(dayOfWeek.equals(firstDayOfWeek))
				{
					if(!last) decoratorFirstDay.addDay(day);
					else decoratorSelected.addDay(day);
				}
				else if(dayOfWeek.equals(lastDayOfWeek))
				{
					if(!first) decoratorLastDay.addDay(day);
					else decoratorSelected.addDay(day);
				}
				else
				{
					if(first) decoratorFirstDay.addDay(day);
					else if(last) decoratorLastDay.addDay(day);
					else decoratorMiddleDay.addDay(day);
				}
			}
		}
		calendar.invalidateDecorators();
		// The range is complete, so the daysInRange window set at the start pick is lifted again.
		if(daysInRange != null)
		{
			MaterialCalendarView.StateBuilder state = calendar.state().edit();
			state.setMinimumDate(minDate);
			state.setMaximumDate(maxDate);
			state.isCacheCalendarPositionEnabled(true);
			state.commit();
		}
		// Reports the first and last entries of the list as start and end, then signals that the
		// selection is complete.
		LocalDate first = dates.get(0).getDate();
		LocalDate last = dates.get(datesCount - 1).getDate();
		if(listenerRange != null)
		{
			listenerRange.onRangeChanged(dateFromLocalDate(first), dateFromLocalDate(last));
			listenerRange.onSelectionChanged(true);
		}
	}

	/**
	 * canUnselect lets a repeated tap toggle the day off; setDate passes false, so setting the
	 * already selected date keeps it selected.
	 */
	private void setCalendarDay(CalendarDay newDay, boolean canUnselect)
	{
		/* Если нажимаем повторно на один и тот же день, то снимаем выделение */
		if(canUnselect && newDay.equals(lastSelectedDay))
		{
			lastSelectedDay = null;
			calendar.clearSelection();
			decoratorSelected.clear();
			// Restores the configured bounds that updateRange may have narrowed. A null bound
			// removes the limit on that side.
			MaterialCalendarView.StateBuilder state = calendar.state().edit();
			state.setMinimumDate(minDate);
			state.setMaximumDate(maxDate);
			state.isCacheCalendarPositionEnabled(true);
			state.commit();
			if(listenerSelectionClear != null)
				listenerSelectionClear.event();
		}
		else
		{
			/* Если выбираем новый день, то снимаем выделение со старого */
			lastSelectedDay = newDay;
			calendar.setSelectedDate(newDay);
			// setDay replaces the decorator's list, so only this day carries the selected
			// drawable.
			decoratorSelected.setDay(newDay);
			if(listenerSelection != null)
				listenerSelection.event();
		}
		// Decorators are read only when the widget redraws, so changes to their lists show only
		// after this call.
		calendar.invalidateDecorators();
	}

	/**
	 * A null argument leaves that bound as it is, which lets setMinDate and setMaxDate each change
	 * one side.
	 */
	private void updateCalendarRange(LocalDate min, LocalDate max)
	{
		MaterialCalendarView.StateBuilder state = calendar.state().edit();
		if(min != null) state.setMinimumDate(min);
		if(max != null) state.setMaximumDate(max);
		state.isCacheCalendarPositionEnabled(true);
		state.commit();
	}

	/**
	 * Narrows the selectable window to daysInRange - 1 days on each side of start and clamps it to
	 * the configured bounds. With daysInRange 7 and start day D the window is D-6..D+6, so any
	 * range that contains D spans at most 7 days; if minDate is D-3, the lower bound becomes D-3
	 * instead.
	 */
	private void updateRange(LocalDate start)
	{
		if(daysInRange == null)
			return;

		long epochDay = start.toEpochDay();
		LocalDate lightBefore = LocalDate.ofEpochDay(epochDay).minusDays(daysInRange - 1L);
		LocalDate lightAfter = LocalDate.ofEpochDay(epochDay).plusDays(daysInRange - 1L);
		LocalDate minDate = this.minDate != null && this.minDate.isAfter(lightBefore)
			? this.minDate : lightBefore;
		LocalDate maxDate = this.maxDate != null && this.maxDate.isBefore(lightAfter)
			? this.maxDate : lightAfter;
		updateCalendarRange(minDate, maxDate);
	}

	/* Public methods ======================================================= */
	public void clearLastSelectedDay()
	{
		// Forgets only the toggle reference; the widget's selection and markers stay, so the next
		// tap on that day selects it again instead of unselecting it.
		lastSelectedDay = null;
	}

	public void clearRange()
	{
		calendar.clearSelection();
		clearDecorators();
		// Selecting today and then unselecting it leaves the widget with no date marked.
		calendar.setSelectedDate(LocalDate.now());
		calendar.setDateSelected(calendar.getSelectedDate(), false);
		calendar.invalidateDecorators();
	}

	public Date getSelectedDate()
	{
		CalendarDay selectedDate = calendar.getSelectedDate();
		return selectedDate != null ? dateFromLocalDate(selectedDate.getDate()) : null;
	}

	public Pair<Date, Date> getSelectedRange()
	{
		List<CalendarDay> dates = calendar.getSelectedDates();
		// Start and end are the first and last entries of the widget's selected list; the result
		// is null when nothing is selected.
		return dates != null && !dates.isEmpty() ? new Pair<>(
			dateFromLocalDate(dates.get(0).getDate()),
			dateFromLocalDate(dates.get(dates.size() - 1).getDate())
		) : null;
	}

	public void hideUnavailableDates()
	{
		calendar.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
	}

	public void init(Context context)
	{
		// Called by every constructor. The layout is inflated with attachToRoot false and then
		// added, so the calendar becomes a child of this frame; the selected decorator and the
		// date listener are set here, while range setup waits for setModeRange.
		calendar = (MaterialCalendarView) LayoutInflater.from(context)
				.inflate(R.layout.uikit_old_calendar_cell, this, false);
		addView(calendar);
		calendar.setCurrentDate(LocalDate.now());
		decoratorSelected = new DecoratorSelectedDay(context);
		calendar.addDecorator(decoratorSelected);
		calendar.setOnDateChangedListener((widget, date, selected) -> onDateChanged(date));
	}

	public CalendarCellView setButtonForwardId(int id)
	{
		// Moves the id off R.id.next, so a second call finds no view under that id; the same holds
		// for the previous-arrow and pager setters below.
		calendar.findViewById(R.id.next).setId(id);
		return this;
	}

	public CalendarCellView setButtonPrevId(int id)
	{
		calendar.findViewById(R.id.previous).setId(id);
		return this;
	}

	public CalendarCellView setContainerId(int id)
	{
		calendar.findViewById(R.id.mcv_pager).setId(id);
		return this;
	}

	public void setDate(Date date)
	{
		// A null date is ignored; because canUnselect is false, setting the already selected date
		// keeps it selected and fires the selection listener again.
		if(date != null)
		{
			Calendar calendar = KitUtilDate.getCalendar(date);
			CalendarDay day = CalendarDay.from(localDateFromCalendar(calendar));
			setCalendarDay(day, false);
		}
	}

	public void setDaysInRange(int daysInRange)
	{
		// Read by updateRange on the next first-day pick; it does not change the bounds by itself.
		this.daysInRange = daysInRange;
	}

	public void setMaxDate(Date date)
	{
		Calendar calendar = KitUtilDate.getCalendar(date);
		// Stored as the configured bound and applied at once; the widget's lower bound is left as
		// it is.
		maxDate = localDateFromCalendar(calendar);
		updateCalendarRange(null, maxDate);
	}

	public void setMinDate(Date date)
	{
		Calendar calendar = KitUtilDate.getCalendar(date);
		minDate = localDateFromCalendar(calendar);
		updateCalendarRange(minDate, null);
	}

	public void setModeRange(ICalendarRangeListener listener)
	{
		// Call this once before any range tap: it creates and registers the three range decorators
		// that clearDecorators and onRangeSelected use.
		listenerRange = listener;
		mode = MaterialCalendarView.SELECTION_MODE_RANGE;
		initRangeDecorators();
		calendar.setSelectionMode(mode);
		calendar.setOnRangeSelectedListener((widget, dates) -> onRangeSelected(dates));
	}

	public void setModeSingleDay()
	{
		mode = MaterialCalendarView.SELECTION_MODE_SINGLE;
		calendar.setSelectionMode(mode);
	}

	public void setRange(Date start, Date last)
	{
		calendar.selectRange(calendarDayFromDate(start), calendarDayFromDate(last));
	}

	public CalendarCellView setSelectionClearListener(IEventListener listener)
	{
		listenerSelectionClear = listener;
		return this;
	}

	public CalendarCellView setSelectionListener(IEventListener listener)
	{
		listenerSelection = listener;
		return this;
	}

//	==========================================================================
	/* Interfaces */
	public interface ICalendarRangeListener
	{
		/**
		 * last is null while only the start day is picked.
		 */
		void onRangeChanged(Date start, Date last);
		/**
		 * Receives true when exactly one day is selected after a tap and when a range is
		 * completed, and false otherwise.
		 */
		void onSelectionChanged(boolean firstDaySelected);
	}

	/* Decorators =========================================================== */
	private static abstract class DecoratorBase implements DayViewDecorator
	{
		/**
		 * Called from the DecoratorBase constructor before subclass fields are set, so
		 * implementations return a constant and read no instance state.
		 */
		protected abstract int getDrawableId();

		private Drawable drawable;
		/**
		 * Days this decorator paints; shouldDecorate matches them by CalendarDay equality, and
		 * addDay keeps duplicates.
		 */
		List<CalendarDay> days = new ArrayList<>();

		public DecoratorBase(Context context)
		{
			drawable = KitUtilResources.getDrawable(getDrawableId(), context);
		}

		void addDay(CalendarDay day)
		{
			days.add(day);
		}

		void clear()
		{
			days.clear();
		}

		@Override
		public void decorate(DayViewFacade view)
		{
			view.setSelectionDrawable(drawable);
		}

		@Override
		public boolean shouldDecorate(CalendarDay day)
		{
			return days.contains(day);
		}
	}

	private static class DecoratorFirstDay extends DecoratorBase
	{
		DecoratorFirstDay(Context context)
		{
			super(context);
		}

		@Override
		protected int getDrawableId()
		{
			return R.drawable.uikit_old_calendar_range_first;
		}
	}

	private static class DecoratorLastDay extends DecoratorBase
	{
		DecoratorLastDay(Context context)
		{
			super(context);
		}

		@Override
		protected int getDrawableId()
		{
			return R.drawable.uikit_old_calendar_range_last;
		}
	}

	private static class DecoratorMiddleDay extends DecoratorBase
	{
		DecoratorMiddleDay(Context context)
		{
			super(context);
		}

		@Override
		protected int getDrawableId()
		{
			return R.drawable.uikit_old_calendar_range_middle;
		}
	}

	private static class DecoratorSelectedDay extends DecoratorBase
	{
		DecoratorSelectedDay(Context context)
		{
			super(context);
		}

		@Override
		protected int getDrawableId()
		{
			return R.drawable.uikit_old_calendar_day_selected;
		}

		void setDay(CalendarDay day)
		{
			// Keeps exactly one day in the list, unlike addDay.
			days.clear();
			days.add(day);
		}
	}
}
