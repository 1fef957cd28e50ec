/*
 * Puts a CalendarCellView into single-day mode and reports each pick, read back through
 * getSelectedDate, or null when the chosen day is tapped again to clear it. resultListener is
 * called without a check, so setListener must come first.
 */
package ru.zenbeno.uikit_2_0.modal.calendar.helpers;

import java.util.Date;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class CalendarSingle {

	private final CalendarCellView calendarView;
	protected KitValueListener<Date> resultListener;

	public CalendarSingle(final CalendarCellView calendarView) {
		this.calendarView = calendarView;
		init();
	}

	private void init() {
		calendarView.setModeSingleDay();
		calendarView.setSelectionListener(() ->
				resultListener.value(calendarView.getSelectedDate())
		);

		calendarView.setSelectionClearListener(() ->
				resultListener.value(null)
		);
	}

	public Date getSelectedDate() {
		return calendarView.getSelectedDate();
	}

	/**
	 * Only forgets the last day, so the next tap on it selects it instead of clearing it; the
	 * visible selection stays.
	 */
	public CalendarSingle reset() {
		calendarView.clearLastSelectedDay();
		return this;
	}

	public CalendarSingle setDate(final Date date) {
		calendarView.setDate(date, true);
		return this;
	}

	public CalendarSingle setListener(final KitValueListener<Date> resultListener) {
		this.resultListener = resultListener;
		return this;
	}

	public CalendarSingle setMaxDate(final Date date) {
		calendarView.setMaxDate(date);
		return this;
	}

	public CalendarSingle setMinDate(final Date date) {
		calendarView.setMinDate(date);
		return this;
	}
}
