/*
 * Collects a required email and an optional contact phone, sends them with
 * ActionTeleportContactInfo, and on success routes to the MNP step or to the tariff list.
 * isMnpAvailable is read in initButtons and initViews, so setMnpAvailable changes which buttons,
 * labels and text appear only if it is called before init. It is also read again inside the
 * request callback. While a request runs, the screen is locked and isButtonsAvailable makes both
 * click listeners ignore taps. The window's soft input mode is overridden in init and restored in
 * destroy.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.view.WindowManager;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportContactInfo;
import ru.ralrovik.mlk.ui.blocks.teleport.BlockTeleportSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportStart extends ScreenTeleport<ScreenTeleportStart.Navigation> {

	private Button buttonMoveCurrentNumber;
	private Button buttonActivateNewNumber;
	private FieldEmail fieldMail;
	private FieldPhone fieldPhone;
	private Form form;

	/**
	 * Starts true. lock sets it false and unlock sets it back, so a second tap during a pending
	 * request does nothing.
	 */
	private boolean isButtonsAvailable = true;
	private boolean isMnpAvailable;
	/**
	 * Boxed so that null means init never saved a mode; in that case destroy leaves the window
	 * untouched.
	 */
	private Integer prevSoftInputMode;

	@Override
	protected int getLayoutId() {
		return R.layout.screen_teleport_start;
	}

	@Override
	protected void init() {
		// The navbar back action goes to main, the same as onActivityBackPressed.
		initNavbarInstruction(findView(R.id.navbar), R.string.screen_title_teleport_start_mnp, 0, navigation::backToMain);
		initButtons();
		initViews();
		initForm();
		// Saves the current mode first so destroy can put it back. ADJUST_NOTHING stops the
		// keyboard from resizing or panning this layout.
		initSoftInputMode();
	}

	@Override
	protected void destroy() {
		super.destroy();

		// Restoring gives later screens in the same activity their previous keyboard behaviour.
		if (prevSoftInputMode != null) {
			activity.getWindow().setSoftInputMode(prevSoftInputMode);
		}
	}

	private void initButtons() {
		// Without MNP the move button is never looked up or wired, so the field stays null and
		// only the new-number button works.
		if (isMnpAvailable) {
			buttonMoveCurrentNumber = findView(R.id.btnMove);
			buttonMoveCurrentNumber.setOnClickListener(view -> {
				if (isButtonsAvailable) {
					start(buttonMoveCurrentNumber, true);
				}
			});
			visible(buttonMoveCurrentNumber);
		}

		buttonActivateNewNumber = findView(R.id.btnGetNew);
		// With MNP the label reads as "get new" beside the move option; without it, the single
		// button uses the generic start label.
		buttonActivateNewNumber.setText(getString(isMnpAvailable ? R.string.teleport_start_button_get_new : R.string.button_start));
		buttonActivateNewNumber.setOnClickListener(view -> {
			if (isButtonsAvailable) {
				start(buttonActivateNewNumber);
			}
		});
	}

	private void initForm() {
		form = findView(R.id.form);

		fieldMail = new FieldEmail(activity);
		fieldMail.showRequiredSymbol().showSuccessValidation(true);

		fieldPhone = new FieldPhone(activity);
		// The phone is optional, so the form can be valid with it empty.
		fieldPhone.setHint(R.string.teleport_start_phone_hint).showSuccessValidation(true).setNoFocusValidation().setOptional();

		form.setHorizontalPaddings(false)
				.addField(fieldMail)
				.addField(fieldPhone)
				.build();
	}

	private void initSoftInputMode() {
		prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
	}

	private void initViews() {
		if (!isMnpAvailable) {
			invisible(findView(R.id.text));
		}
		// Built only for its effect on the view; no reference is kept.
		new BlockTeleportSupport(activity, getView(), getGroup(), tracker);
	}

	public ScreenTeleportStart setMnpAvailable(boolean mnpAvailable) {
		isMnpAvailable = mnpAvailable;
		return this;
	}

	private void lock() {
		lockScreenNoDelay();
		isButtonsAvailable = false;
	}

	private void unlock() {
		unlockScreen();
		isButtonsAvailable = true;
	}

	private void start(Button button) {
		start(button, false);
	}

	/**
	 * Validation is asynchronous, and nothing is locked or sent unless it reports valid. Routing:
	 * MNP available with the move button goes to mnp(); MNP available with the new-number button
	 * goes to tariffList(); MNP unavailable goes to tariffList() whatever needMove is.
	 */
	private void start(Button button, boolean needMove) {
		form.validate(valid -> {
			if (valid) {
				lock();
				trackClick(button);

				ActionTeleportContactInfo action = new ActionTeleportContactInfo()
						.setEmail(fieldMail.getText());
				// The contact number is added only when the phone field yields validate text;
				// otherwise only the email is sent.
				if (fieldPhone.getValidateText() != null) {
					action.setContactNumber(fieldPhone.getCleanBase());
				}
				action.execute(getDisposer(), status -> {
					// Unlocks before routing, so buttons work again on both success and failure.
					unlock();

					// A null status counts as failure. The toast shows the action's error or the
					// generic fallback.
					if (status != null && status) {
						if (isMnpAvailable) {
							if (needMove) {
								navigation.mnp();
							} else {
								navigation.tariffList();
							}
						} else {
							navigation.tariffList();
						}
					} else {
						toastNoEmpty(action.getError(), errorUnavailable());
					}
				});
			}
		});
	}

	@Override
	public boolean onActivityBackPressed() {
		// Returns true to consume back, which always leads to main.
		navigation.backToMain();
		return true;
	}

    public interface Navigation extends ScreenTeleport.Navigation {

		void mnp();

		void tariffList();

		void backToMain();
	}
}
