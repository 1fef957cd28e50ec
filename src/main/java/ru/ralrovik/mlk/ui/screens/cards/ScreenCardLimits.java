/*
 * Edits a card's spending limits. BlockCardLimits holds four inputs (single, daily, weekly and
 * monthly), and the save button validates them before sending all four through
 * InteractorCardEdit.editLimits, with a progress state until the callback. Success hands control
 * to navigation.success, and any failure hides the progress and shows a toast. setCard must run
 * before init, since the limits block and the interactor both take the card.
 */
package ru.ralrovik.mlk.ui.screens.cards;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.interactors.InteractorCardEdit;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCardLimits;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCardLimits<T extends ScreenCardLimits.Navigation> extends Screen<T> {

	private EntityCard card;
	private InteractorCardEdit interractor;

	private BlockCardLimits limits;
	private ButtonProgress button;

	public ScreenCardLimits() {}

	@Override
	protected int getLayoutId() {
		return R.layout.screen_card_limits;
	}

	@Override
	protected void init() {
		locatorsNavBar = new BlockNavBar.Locators(R.id.locator_payments_screen_managelimits_button_back);
		initNavBar(R.string.screen_title_cards_limits);
		initLimits();
		initButton();
		initInteractor();
	}

	public ScreenCardLimits<T> setCard(EntityCard value) {
		card = value;
		return this;
	}

	private void initButton() {
		button = findView(R.id.btnSave);
		// validate reports through a callback, and only a true result hides the keyboard and sends
		// the request.
		button.setOnClickListener(v -> limits.validate(result -> {
			if (result) {
				keyboardHide(getView());
				trackClick(button);
				// The progress stays on after success, since navigation leaves the screen; each
				// failure path hides it.
				button.showProgress();
				interractor.editLimits(card.getId(), limits.getSingle(), limits.getDaily(), limits.getWeekly(), limits.getMonthly());
			}
		}));
		button.setButtonId(R.id.locator_payments_screen_managelimits_button_target);
	}

	private void initInteractor() {
		// Only the limits result and the failure hooks are overridden for this screen.
		interractor = new InteractorCardEdit(card, getDisposer(), new InteractorCardEdit.Callback() {
			@Override
			public void editLimitsFinish(boolean success) {
				if (success) {
					navigation.success();
				} else {
					button.hideProgress();
					toast(R.string.components_error_update);
				}
			}

			@Override
			public void exception() {
				// An exception is reported through onFailed with the generic unavailable text.
				onFailed(errorUnavailable());
			}

			@Override
			public void onFailed(String error) {
				button.hideProgress();
				// Shows the given error, or the generic text when that error is empty.
				toastNoEmpty(error, errorUnavailable());
			}
		});
	}

	private void initLimits() {
		limits = new BlockCardLimits(activity, getView(), getGroup(), tracker,
				new BlockCardLimits.Locators(
						R.id.locator_payments_screen_managelimits_edit_once,
						R.id.locator_payments_screen_managelimits_edit_day,
						R.id.locator_payments_screen_managelimits_edit_week,
						R.id.locator_payments_screen_managelimits_edit_month
				))
				.setCard(card);
	}

	/**
	 * success is called only after editLimits reports success.
	 */
	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void success();
	}
}
