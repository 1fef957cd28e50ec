/*
 * Collects a phone number and a date, submits them with ActionActivationMnp, and then checks
 * activation status again. The date field starts MNP_DAYS_DEFAULT days ahead; that date is also
 * the calendar's minimum, and the maximum is MNP_MONTHS_MAX months ahead. A click locks the screen
 * and validates the form, and only a valid form is sent. Both hardware back and the navbar back
 * run a status check instead of leaving.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import java.util.Date;

import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.actions.ActionActivationMnp;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateCalendar;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarSingle;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationMnp<T extends ScreenActivation.Navigation> extends ScreenActivation<T> {

	/**
	 * The same day offset sets both the field's initial value and the calendar minimum, so no date
	 * earlier than the pre-filled one can be picked.
	 */
	private static final int MNP_DAYS_DEFAULT = 8;
	private static final int MNP_MONTHS_MAX = 6;
	protected ButtonProgress button;

	private BlockForm form;
	private BlockFieldPhone fieldPhone;
	private BlockFieldDateCalendar fieldDate;

	@Override
	protected int getLayoutId() {
		return R.layout.screen_activation_mnp;
	}

	@Override
	protected void init() {
		initNavBar(R.string.screen_title_activation_mnp);
		initForm();
		initButtons();
		new BlockActivationSupport(activity, getView(), getGroup(), tracker);
	}

	@Override
	public boolean onActivityBackPressed() {
		// Always reports back as handled, so the screen never closes here. It only starts a status
		// check when the navbar's back is enabled.
		if (navBar != null && navBar.isBackEnabled()) checkActivationStatus(true, false, null);
		return true;
	}

	private void initForm() {
		Date defaultDate = KitUtilDate.addDay(new Date(), MNP_DAYS_DEFAULT);

		form = new BlockForm(getView(), activity, getGroup())
			.setNoHorizontalPaddings()
			.addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl())
				.setTitle(R.string.activation_mnp_phone_title)
				.hideButton())
			.addField(fieldDate = new BlockFieldDateCalendar(activity, getGroup(), tracker)
				.setTitle(R.string.activation_mnp_date_title)
				.setValue(defaultDate)
				.setClickListener(() -> trackClick(fieldDate.getText()))
				.setCalendar(
					(DialogCalendarSingle) new DialogCalendarSingle(activity, getGroup())
						.setMaxDate(KitUtilDate.addMonth(new Date(), MNP_MONTHS_MAX))
						.setMinDate(defaultDate)
				))
			.build();
	}

	private void initButtons() {
		button = findView(R.id.btn);
		button.setOnClickListener(v -> process());
		navBar.setBackHandler(() -> checkActivationStatus(true, false, null));
	}

	private void process() {
		trackClick(button);

		// The screen is locked before the asynchronous validation. An invalid form unlocks at
		// once; a valid one stays locked until sendData's response arrives.
		lockScreen();

		form.validate(valid -> {
			if (valid) {
				sendData();
			} else {
				unlockScreen();
			}
		});
	}

	private void sendData() {
		// The action is held in a local variable so the callback can read its error text when the
		// response is null.
		ActionActivationMnp action = new ActionActivationMnp();
		action
			.setInfo(fieldDate.getValue().date(), fieldPhone.getValue().cleanNoPlus())
			.execute(getDisposer(), response -> {
				unlockScreen();

				// A null response counts as failure and shows a dialog with the action's error, or
				// errorUnavailable when that error is empty.
				if (response != null) {
					checkActivationStatus();
				} else {
					new DialogMessage(getActivity(), getGroup(), new DialogMessageLocatorsProviderImpl())
						.setText(KitUtilText.notEmpty(action.getError(), errorUnavailable()))
						.setButtonRight(R.string.button_ok)
						.closeByBack()
						.show();
				}
			});
	}
}
