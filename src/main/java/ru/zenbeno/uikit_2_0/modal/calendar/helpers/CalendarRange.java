/*
 * Puts a CalendarCellView into range mode and merges its callbacks into one Pair listener. A
 * started range arrives as (start, null), a completed one as (start, end) and a cleared selection
 * as (null, null). The callbacks call resultListener directly, so setListener must run before the
 * user can tap.
 */
package ru.zenbeno.uikit_2_0.modal.calendar.helpers;

import androidx.core.util.Pair;

import java.util.Date;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class CalendarRange {

	private final CalendarCellView calendarView;
	protected KitValueListener<Pair<Date, Date>> resultListener;

	public CalendarRange(final CalendarCellView calendarView) {
		this.calendarView = calendarView;
		init();
	}

	private void init() {
		calendarView.setModeRange(
				new CalendarCellView.ICalendarRangeListener() {

					@Override
					public void onRangeChanged(final Date startDate, final Date endDate) {
						resultListener.value(
								new Pair<>(startDate, endDate)
						);
					}

					@Override
					public void onSelectionChanged(final boolean startDateSelected) {

					}
				}
		);

		calendarView.setSelectionClearListener(() ->
				resultListener.value(new Pair<>(null, null))
		);
	}

	public Pair<Date, Date> getSelectedRange() {
		return calendarView.getSelectedRange();
	}

	public CalendarRange reset(){
		calendarView.clearRange();
		return this;
	}

	public CalendarRange setDaysInRange(final int daysInRange) {
		calendarView.setDaysInRange(daysInRange);
		return this;
	}

	public CalendarRange setListener(final KitValueListener<Pair<Date, Date>> resultListener) {
		this.resultListener = resultListener;
		return this;
	}

	public CalendarRange setRange(final Date startDate, final Date endDate) {
		calendarView.setRange(startDate, endDate);
		return this;
	}
}
