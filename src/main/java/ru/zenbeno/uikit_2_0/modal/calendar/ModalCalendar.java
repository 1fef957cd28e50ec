/*
 * Shows a calendar in a modal with one confirm button, switching between picking a single day and
 * picking a range. Each mode method builds a CalendarSingle or CalendarRange helper whose picks
 * come back to onSingleSelect or onRangeSelect. Those methods rewrite the button's label and
 * enabled state and pass the newest day to selectedDateListener. The confirm click, wired by
 * whichever mode was set last, gives the result to that mode's listener, passes the button text to
 * buttonValueListener and hides the modal. The button and result listeners are fields read at
 * click time, so they can be set before or after the mode.
 */
package ru.zenbeno.uikit_2_0.modal.calendar;

import android.app.Activity;

import androidx.core.util.Pair;

import java.util.Date;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterDate;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.fields.FieldPopup;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;
import ru.zenbeno.uikit_2_0.modal.calendar.helpers.CalendarCellView;
import ru.zenbeno.uikit_2_0.modal.calendar.helpers.CalendarRange;
import ru.zenbeno.uikit_2_0.modal.calendar.helpers.CalendarSingle;

public final class ModalCalendar
		extends ModalBase
		implements FieldPopup {

	private Button buttonConfirm;
	private CalendarCellView calendarView;
	private KitValueListener<Date> selectedDateListener;
	private KitValueListener<String> buttonValueListener;
	private KitValueListener<String> textListener;
	/**
	 * Start of the range from the previous range callback, kept so onRangeSelect can tell which
	 * end the user just tapped.
	 */
	private Date rangeFirstSelectedDate;
	private final KitFormatterDate dateConverter = new KitFormatterDate();

	public ModalCalendar(final Activity activity) {
		this(activity, null);
	}

	/**
	 * initViews reads contentView, so it relies on the ModalBase constructor having filled it
	 * before the injector sees the view.
	 */
	public ModalCalendar(final Activity activity, final LocatorsInjector injector) {
		super(activity);

		initViews();

		if (injector != null) {
			injector.inject(getView());
		}
	}

	private String formatDate(final Date date) {
		return KitUtilFormatDate.parseDateToString(date, "d MMMM");
	}

	/**
	 * A null end leaves the second part of the template empty. When both the year and month
	 * differences are zero, the start shrinks to its day number, so the pieces read like "3" and
	 * "10 <month>".
	 */
	private String formatRange(final Date date1, final Date date2) {
		if (date2 == null) {
			return getContext().getString(
					R.string.uikit_modal_calendar_dates,
					formatDate(date1),
					""
			);
		}

		final int diffYear = KitUtilDate.getDiffYears(date1, date2);
		final int diffMonth = KitUtilDate.getDiffMonths(date1, date2);

		if (diffMonth == 0 && diffYear == 0) {
			return getContext().getString(
					R.string.uikit_modal_calendar_dates,
					String.valueOf(KitUtilDate.getDayOfMonthNumber(date1)),
					formatDate(date2)
			);
		} else {
			return getContext().getString(
					R.string.uikit_modal_calendar_dates,
					formatDate(date1),
					formatDate(date2)
			);
		}
	}

	private void initViews() {

		this.buttonConfirm = contentView.findViewById(R.id.buttonConfirm);
		this.calendarView = contentView.findViewById(R.id.calendarView);
	}

	/**
	 * Both ends null comes from a cleared selection. With an end present, the old start is
	 * compared with the new end: if they match, the new tap landed earlier and became the start.
	 * For example, old start the 10th, then a tap on the 5th gives (5th, 10th), so the 5th is
	 * reported.
	 */
	private void onRangeSelect(final Pair<Date, Date> range) {
		if (range.first == null && range.second == null) {
			resetConfirmButton();
			return;
		}

		final boolean isRangeSelected = (range.second != null);
		if (selectedDateListener != null) {
			if (isRangeSelected) {
				if (KitUtilDate.isTheSameDate(rangeFirstSelectedDate, range.second)) {
					selectedDateListener.value(range.first);
				} else {
					selectedDateListener.value(range.second);
				}

			} else {
				selectedDateListener.value(range.first);
			}
		}

		final String dates = formatRange(range.first, range.second);

		// The confirm button is enabled only once both ends exist.
		setDatesText(dates, isRangeSelected);

		// This is stored after the comparison above, so the next call compares against this call's
		// start.
		rangeFirstSelectedDate = range.first;
	}

	private void onSingleSelect(final Date date) {
		if (date != null) {
			final String text = getContext().getString(
					R.string.uikit_modal_calendar_date,
					formatDate(date)
			);
			setConfirmButtonState(text, true);

			if (selectedDateListener != null) {
				selectedDateListener.value(date);
			}
		} else {
			resetConfirmButton();
		}
	}

	/**
	 * Disabled with the default label, so confirm cannot fire while nothing is picked.
	 */
	private void resetConfirmButton() {
		final String text = getContext().getString(R.string.uikit_modal_calendar_confirm_button);
		setConfirmButtonState(text, false);
	}

	private void setConfirmButtonState(
			final String text,
			final boolean state) {

		this.buttonConfirm.setEnabled(state);
		this.buttonConfirm.setText(text);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.uikit_popup_modal_calendar;
	}

	@Override
	public void open() {
		show();
	}

	public ModalCalendar resetRange(){
		calendarView.clearRange();

		return this;
	}

	public ModalCalendar setButtonClickListener(final KitValueListener<String> buttonListener) {
		this.buttonValueListener = buttonListener;

		return this;
	}

	public ModalCalendar setDate(final Date date) {
		calendarView.setDate(date, true);
		return this;
	}

	public ModalCalendar setMaxDate(final Date date) {
		calendarView.setMaxDate(date);
		return this;
	}

	public ModalCalendar setMinDate(final Date date) {
		calendarView.setMinDate(date);
		return this;
	}

	/**
	 * Forgetting the last single-mode day stops the first range tap on that same day from being
	 * taken as a deselect by the cell view.
	 */
	public CalendarRange setModeRange(final KitValueListener<Pair<Date, Date>> listener) {
		resetConfirmButton();

		calendarView.clearLastSelectedDay();

		final CalendarRange calendarRange =
				new CalendarRange(calendarView)
						.setListener(this::onRangeSelect);

		// setOnClickListener replaces the handler set by the other mode, so the last mode set
		// wins.
		buttonConfirm.setOnClickListener(v -> {
			if (listener != null) {
				listener.value(calendarRange.getSelectedRange());
			}

			if (buttonValueListener != null) {
				buttonValueListener.value(buttonConfirm.getText());
			}

			hide();
		});

		return calendarRange;
	}

	public CalendarSingle setModeSingle(final KitValueListener<Date> listener) {
		resetConfirmButton();

		calendarView.clearRange();

		final CalendarSingle calendarSingle =
				new CalendarSingle(calendarView)
						.setListener(this::onSingleSelect);

		buttonConfirm.setOnClickListener(v -> {
			final Date date = calendarSingle.getSelectedDate();

			if (listener != null) {
				listener.value(date);
			} else if (textListener != null) {
				textListener.value(dateConverter.convertToDdMmYyyy(date));
			}

			if (buttonValueListener != null) {
				buttonValueListener.value(buttonConfirm.getText());
			}

			hide();
		});

		return calendarSingle;
	}

	public ModalCalendar setRange(final Date start, final Date end) {
		calendarView.setRange(start, end);
		return this;
	}

	@Override
	public void setResultListener(final KitValueListener<String> textListener) {
		this.textListener = textListener;
	}

	public ModalCalendar setSelectedDateListener(final KitValueListener<Date> selectedDateListener) {
		this.selectedDateListener = selectedDateListener;
		return this;
	}

	private void setDatesText(
			final String datesText,
			boolean state) {

		final String confirmText = getContext().getString(
				R.string.uikit_modal_calendar_date,
				datesText
		);

		setConfirmButtonState(confirmText, state);
	}
}
