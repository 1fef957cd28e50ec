/*
 * Hosts a MaterialCalendarView and drives its selection, date bounds and per-day drawables. Taps
 * arrive in onDateChanged; in range mode the library's range callback arrives in onRangeSelected,
 * which sorts the days into first, last, week-edge and middle cells and reports the ends through
 * ICalendarRangeListener. Single mode reports only through the selection and selection-clear
 * events, and callers read the day back with getSelectedDate. The caller's minDate and maxDate are
 * kept apart from the library's bounds so that a window narrowed by daysInRange can be restored
 * once a range is complete or cleared.
 */
package ru.zenbeno.uikit_2_0.modal.calendar.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class CalendarCellView
		extends FrameLayout {

	private MaterialCalendarView calendar;
	private DecoratorSelectedDay decoratorSelected;
	private DecoratorFirstDay decoratorFirstDay;
	private DecoratorMiddleDay decoratorMiddleDay;
	private DecoratorLastDay decoratorLastDay;
	private DecoratorWeekFirstDay decoratorWeekFirstDay;
	private DecoratorWeekLastDay decoratorWeekLastDay;
	/**
	 * Checked by clearDecorators because the range decorators stay null until setModeRange creates
	 * them.
	 */
	private int mode = MaterialCalendarView.SELECTION_MODE_SINGLE;
	/**
	 * Caller bounds kept separately from the library state; null means no limit on that side.
	 */
	private LocalDate minDate;
	private LocalDate maxDate;
	/**
	 * Tapping this day again while reselect is allowed clears the selection instead of choosing
	 * it.
	 */
	private CalendarDay lastSelectedDay;
	private ICalendarRangeListener listenerRange;
	private KitEventListener listenerSelection;
	private KitEventListener listenerSelectionClear;

	/**
	 * Null disables the window around the first picked day of a range.
	 */
	private Integer daysInRange = null;

	public CalendarCellView(Context context) {
		super(context);
		init(context);
	}

	public CalendarCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CalendarCellView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private CalendarDay calendarDayFromDate(Date date) {
		Calendar calendar = KitUtilDate.getCalendar(date);
		return CalendarDay.from(localDateFromCalendar(calendar));
	}

	private void clearDecorators() {
		if (mode == MaterialCalendarView.SELECTION_MODE_RANGE) {
			decoratorFirstDay.clear();
			decoratorMiddleDay.clear();
			decoratorLastDay.clear();
			decoratorWeekFirstDay.clear();
			decoratorWeekLastDay.clear();
		}
		decoratorSelected.clear();
	}

	/**
	 * Calendar.getInstance starts at the current moment, and only year, month and day are
	 * replaced, so the time of day is the current one. Calendar months count from zero, so March
	 * (3) is stored as 2.
	 */
	private Date dateFromLocalDate(LocalDate date) {
		Calendar resultDate = Calendar.getInstance();

		resultDate.set(Calendar.YEAR, date.getYear());
		resultDate.set(Calendar.MONTH, date.getMonthValue() - 1);
		resultDate.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());

		return resultDate.getTime();
	}

	private void initRangeDecorators() {
		decoratorFirstDay = new DecoratorFirstDay(getContext());
		calendar.addDecorator(decoratorFirstDay);

		decoratorMiddleDay = new DecoratorMiddleDay(getContext());
		calendar.addDecorator(decoratorMiddleDay);

		decoratorLastDay = new DecoratorLastDay(getContext());
		calendar.addDecorator(decoratorLastDay);

		decoratorWeekFirstDay = new DecoratorWeekFirstDay(getContext());
		calendar.addDecorator(decoratorWeekFirstDay);

		decoratorWeekLastDay = new DecoratorWeekLastDay(getContext());
		calendar.addDecorator(decoratorWeekLastDay);
	}

	/**
	 * Adds one to the zero-based Calendar month to get the 1-based LocalDate month.
	 */
	private LocalDate localDateFromCalendar(Calendar calendar) {
		return LocalDate.of(
						calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH) + 1,
						calendar.get(Calendar.DATE)
				);
	}

	/**
	 * Every tap goes through setCalendarDay with reselect allowed, so tapping the same day twice
	 * clears it. In range mode, exactly one selected date means a range has just started: the
	 * start is reported with a null end, and the daysInRange window is applied around it.
	 */
	private void onDateChanged(CalendarDay date) {
		clearDecorators();

		setCalendarDay(date, true);

		if (mode == MaterialCalendarView.SELECTION_MODE_RANGE) {
			final boolean isRangeStartSelected = calendar.getSelectedDates().size() == 1;

			if (listenerRange != null)
				listenerRange.onSelectionChanged(isRangeStartSelected);

			if (isRangeStartSelected) {
				final LocalDate startDateLocal = date.getDate();

				if (listenerRange != null)
					listenerRange.onRangeChanged(
							dateFromLocalDate(startDateLocal),
							null
					);

				updateRange(startDateLocal);
			}
		}
	}

	/**
	 * A one-day list gets only the selected-day drawable. Otherwise, position in the list decides
	 * first and last before weekday does. Inner days on a week's first or last column get edge
	 * drawables so the band closes at row breaks. DayOfWeek.plus wraps, so a Monday start gives
	 * Sunday as the last column. For Friday to the next Tuesday: Friday is first, Saturday middle,
	 * Sunday week-last, Monday week-first and Tuesday last.
	 */
	private void onRangeSelected(final List<CalendarDay> dates) {
		clearDecorators();

		final int rangeSize = dates.size();

		if (rangeSize == 1) {
			decoratorSelected.addDay(dates.get(0));
		} else {
			final DayOfWeek firstDayOfWeek = calendar.getFirstDayOfWeek();
			final DayOfWeek lastDayOfWeek = firstDayOfWeek.plus(6);

			for (int i = 0; i < rangeSize; i++) {
				final CalendarDay date = dates.get(i);

				final LocalDate localDate = date.getDate();
				final DayOfWeek dayOfWeek = localDate.getDayOfWeek();

				final boolean isFirst = i == 0;
				final boolean isLast = i == rangeSize - 1;

				if (isFirst) {
					decoratorFirstDay.addDay(date);
				} else if (isLast) {
					decoratorLastDay.addDay(date);
				} else if (dayOfWeek.equals(firstDayOfWeek)) {
					decoratorWeekFirstDay.addDay(date);
				} else if (dayOfWeek.equals(lastDayOfWeek)) {
					decoratorWeekLastDay.addDay(date);
				} else {
					decoratorMiddleDay.addDay(date);
				}
			}
		}

		calendar.invalidateDecorators();

		// The range is complete, so the daysInRange window set at the start pick is lifted again.
		if (daysInRange != null) {
			calendar.state().edit()
					.setMinimumDate(minDate)
					.setMaximumDate(maxDate)
					.isCacheCalendarPositionEnabled(true)
					.commit();
		}

		// The ends are taken from the list order the library hands over.
		final LocalDate firstDateLocal = dates.get(0).getDate();
		final LocalDate lastDateLocal = dates.get(rangeSize - 1).getDate();

		if (listenerRange != null) {
			listenerRange.onRangeChanged(
					dateFromLocalDate(firstDateLocal),
					dateFromLocalDate(lastDateLocal)
			);

			listenerRange.onSelectionChanged(true);
		}
	}

	/**
	 * setDate passes reselect as false, so setting a date from code never toggles it off. Both
	 * branches end by invalidating, so decorator changes reach the screen.
	 */
	private void setCalendarDay(
			CalendarDay calendarDay,
			final boolean reselectAllowed) {
		if ((reselectAllowed) && (calendarDay.equals(lastSelectedDay))) {
			lastSelectedDay = null;

			calendar.clearSelection();
			decoratorSelected.clear();

			// Restores the plain min/max bounds and removes any daysInRange window. A null bound
			// removes the limit on that side.
			calendar.state().edit()
					.setMinimumDate(minDate)
					.setMaximumDate(maxDate)
					.isCacheCalendarPositionEnabled(true)
					.commit();

			// The range and single helpers turn this event into an empty result.
			if (listenerSelectionClear != null) {
				listenerSelectionClear.event();
			}
		} else {
			lastSelectedDay = calendarDay;

			calendar.setSelectedDate(calendarDay);
			decoratorSelected.setDay(calendarDay);

			if (listenerSelection != null) {
				listenerSelection.event();
			}
		}

		calendar.invalidateDecorators();
	}

	/**
	 * Unlike the restore in setCalendarDay, a null argument here leaves that side of the library's
	 * current bound as it is.
	 */
	private void updateCalendarRange(
			final LocalDate minimumDate,
			final LocalDate maximumDate) {
		final MaterialCalendarView.StateBuilder stateBuilder = calendar.state().edit();

		if (minimumDate != null) {
			stateBuilder.setMinimumDate(minimumDate);
		}

		if (maximumDate != null) {
			stateBuilder.setMaximumDate(maximumDate);
		}

		stateBuilder
				.isCacheCalendarPositionEnabled(true)
				.commit();
	}

	// Limits the selectable dates to daysInRange around the first picked day, within min/max
	private void updateRange(final LocalDate selectedDate) {
		// The window reaches daysInRange - 1 days on each side, so any range of that length
		// containing the picked day fits. With 7 on the 10th, the window is the 4th through the
		// 16th. The caller's bounds win where they are tighter, so a minDate of the 6th makes the
		// 6th the lower limit.
		if (daysInRange != null) {
			final long epochDay = selectedDate.toEpochDay();
			final LocalDate startDate =
					LocalDate.ofEpochDay(epochDay).minusDays(daysInRange - 1);
			final LocalDate endDate =
					LocalDate.ofEpochDay(epochDay).plusDays(daysInRange - 1);

			final LocalDate minimumDate =
					minDate != null && minDate.isAfter(startDate) ? minDate : startDate;
			final LocalDate maximumDate =
					maxDate != null && maxDate.isBefore(endDate) ? maxDate : endDate;

			updateCalendarRange(minimumDate, maximumDate);
		}
	}

	public void clearLastSelectedDay() {
		lastSelectedDay = null;
	}

	/**
	 * Clears the library selection and drawables. lastSelectedDay and the bounds are left
	 * unchanged.
	 */
	public void clearRange() {
		calendar.clearSelection();

		clearDecorators();

		calendar.setSelectedDate(LocalDate.now());
		calendar.setDateSelected(calendar.getSelectedDate(), false);

		calendar.invalidateDecorators();
	}

	/**
	 * Null when nothing is selected.
	 */
	public Date getSelectedDate() {
		final CalendarDay date = calendar.getSelectedDate();

		return (date != null) ? dateFromLocalDate(date.getDate()) : null;
	}

	/**
	 * Built from the first and last entries of the library's list, so a one-day selection gives
	 * the same day twice. Null only when the list itself is null.
	 */
	public Pair<Date, Date> getSelectedRange() {
		final List<CalendarDay> datesList = calendar.getSelectedDates();

		if (datesList != null) {
			final int listSize = datesList.size();

			return new Pair<>(
					dateFromLocalDate(datesList.get(0).getDate()),
					dateFromLocalDate(datesList.get(listSize - 1).getDate())
			);
		} else {
			return null;
		}
	}

	public void hideUnavailableDates() {
		calendar.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
	}

	/**
	 * The inflated layout root is cast to MaterialCalendarView, so the layout's root must be that
	 * type. Only the selected-day decorator is added here; the range decorators are added in
	 * setModeRange.
	 */
	public void init(Context context) {
		final View view = LayoutInflater
				.from(context)
				.inflate(R.layout.uikit_calendar_cell_view, this, false);

		addView(view);

		calendar = (MaterialCalendarView) view;

		calendar.setCurrentDate(LocalDate.now());

		decoratorSelected = new DecoratorSelectedDay(context);
		calendar.addDecorator(decoratorSelected);

		calendar.setOnDateChangedListener((widget, date, b) ->
				onDateChanged(date));
	}

	/**
	 * Replaces the library's own view id, so each of these id setters works once per view;
	 * afterwards the original id no longer exists.
	 */
	public CalendarCellView setButtonForwardId(final int id) {
		calendar.findViewById(R.id.next).setId(id);
		return this;
	}

	public CalendarCellView setButtonPrevId(final int id) {
		calendar.findViewById(R.id.previous).setId(id);
		return this;
	}

	public CalendarCellView setContainerId(final int id) {
		calendar.findViewById(R.id.mcv_pager).setId(id);
		return this;
	}

	/**
	 * A null date is ignored. moveToDate also scrolls the view to that day's month.
	 */
	public void setDate(final Date date, final boolean moveToDate) {
		if (date != null) {
			final Calendar calendar = KitUtilDate.getCalendar(date);
			final CalendarDay calendarDay = CalendarDay.from(localDateFromCalendar(calendar));
			setCalendarDay(calendarDay, false);

			if (moveToDate) {
				this.calendar.setCurrentDate(calendarDay);
			}
		}
	}

	/**
	 * Takes effect at the next range start, where onDateChanged calls updateRange.
	 */
	public void setDaysInRange(final int days) {
		this.daysInRange = days;
	}

	/**
	 * Stores the bound and applies only the maximum side, leaving the library's current minimum in
	 * place.
	 */
	public void setMaxDate(final Date date) {
		final Calendar calendar = KitUtilDate.getCalendar(date);
		maxDate = localDateFromCalendar(calendar);
		updateCalendarRange(null, maxDate);
	}

	public void setMinDate(final Date date) {
		final Calendar calendar = KitUtilDate.getCalendar(date);
		minDate = localDateFromCalendar(calendar);
		updateCalendarRange(minDate, null);
	}

	/**
	 * Each call creates and adds a new set of range decorators.
	 */
	public void setModeRange(final ICalendarRangeListener listener) {
		listenerRange = listener;
		mode = MaterialCalendarView.SELECTION_MODE_RANGE;

		initRangeDecorators();

		calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
		calendar.setOnRangeSelectedListener((widget, dates) ->
				onRangeSelected(dates));
	}

	/**
	 * The range decorators are left in place, but with this mode clearDecorators skips them.
	 */
	public void setModeSingleDay() {
		mode = MaterialCalendarView.SELECTION_MODE_SINGLE;
		calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
	}

	public void setRange(final Date start, final Date end) {
		calendar.selectRange(
				calendarDayFromDate(start),
				calendarDayFromDate(end)
		);
	}

	public CalendarCellView setSelectionClearListener(final KitEventListener listenerSelectionClear) {
		this.listenerSelectionClear = listenerSelectionClear;
		return this;
	}

	public CalendarCellView setSelectionListener(final KitEventListener listenerSelection) {
		this.listenerSelection = listenerSelection;
		return this;
	}

	/**
	 * onRangeChanged receives a null end while only the start is picked.
	 */
	public interface ICalendarRangeListener {
		void onRangeChanged(Date startDate, Date endDate);
		void onSelectionChanged(boolean hasFirstDateSelected);
	}

	private static class DecoratorSelectedDay extends DecoratorBase {

		DecoratorSelectedDay(final Context context) {
			super(context);
		}

		@Override
		protected int getDrawableId() {
			return R.drawable.uikit_modal_calendar_day_selected;
		}

		/**
		 * Replaces the list so that only one day carries the selected drawable.
		 */
		void setDay(CalendarDay calendarDay) {
			days.clear();
			days.add(calendarDay);
		}
	}

	private static class DecoratorFirstDay extends DecoratorBase {

		DecoratorFirstDay(final Context context) {
			super(context);
		}

		@Override
		protected int getDrawableId() {
			return R.drawable.uikit_modal_calendar_range_first;
		}
	}

	/**
	 * Inner range day in a week's first column, drawn with black text over its edge drawable.
	 */
	private static class DecoratorWeekFirstDay extends DecoratorBase {
		public DecoratorWeekFirstDay(final Context context) {
			super(context);
		}

		@Override
		public void decorate(final DayViewFacade view) {
			super.decorate(view);
			view.addSpan(new ForegroundColorSpan(Color.BLACK));
		}

		@Override
		protected int getDrawableId() {
			return R.drawable.uikit_modal_calendar_range_week_first;
		}
	}

	private static class DecoratorWeekLastDay extends DecoratorBase {
		public DecoratorWeekLastDay(final Context context) {
			super(context);
		}

		@Override
		public void decorate(final DayViewFacade view) {
			super.decorate(view);
			view.addSpan(new ForegroundColorSpan(Color.BLACK));
		}

		@Override
		protected int getDrawableId() {
			return R.drawable.uikit_modal_calendar_range_week_last;
		}
	}

	private static class DecoratorLastDay extends DecoratorBase {

		DecoratorLastDay(final Context context) {
			super(context);
		}

		@Override
		protected int getDrawableId() {
			return R.drawable.uikit_modal_calendar_range_last;
		}
	}

	private static class DecoratorMiddleDay extends DecoratorBase {

		DecoratorMiddleDay(final Context context) {
			super(context);
		}

		@Override
		public void decorate(final DayViewFacade view) {
			super.decorate(view);
			view.addSpan(new ForegroundColorSpan(Color.BLACK));
		}

		@Override
		protected int getDrawableId() {
			return R.drawable.uikit_modal_calendar_range_middle;
		}
	}

	/**
	 * The drawable is loaded in this constructor through the abstract getDrawableId, before
	 * subclass fields are set, so overrides must return a constant. Changes to days show only
	 * after the calendar invalidates its decorators.
	 */
	private abstract static class DecoratorBase implements DayViewDecorator {

		List<CalendarDay> days = new ArrayList<>();
		private final Drawable drawable;

		public DecoratorBase(final Context context) {
			drawable = KitUtilResources.getDrawable(getDrawableId(), context);
		}

		void addDay(CalendarDay calendarDay) {
			days.add(calendarDay);
		}

		void clear() {
			days.clear();
		}

		@Override
		public void decorate(final DayViewFacade view) {
			view.setSelectionDrawable(drawable);
		}

		protected abstract int getDrawableId();

		@Override
		public boolean shouldDecorate(final CalendarDay day) {
			return days.contains(day);
		}
	}
}
