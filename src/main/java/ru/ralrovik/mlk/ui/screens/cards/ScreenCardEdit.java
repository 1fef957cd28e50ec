/*
 * Lets the user rename, delete or make default a card, and opens its limits. The nav bar holds the
 * name editor and the delete option, and the menu shows the card number, a limits entry and a
 * default-card switch, or a blocked notice for an inactive card. Each action locks the screen and
 * calls InteractorCardEdit; the shared callback unlocks, applies the returned fields to the card
 * and redraws the title and switch, or shows a toast. Each time the screen is shown, LoaderCard
 * fetches the card by id and replaces the held entity. setCard must run before init, because every
 * init step reads the card.
 */
package ru.ralrovik.mlk.ui.screens.cards;

import android.view.View;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.interactors.InteractorCardEdit;
import ru.ralrovik.mlk.logic.loaders.LoaderCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardEditInfoParams;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarOptions;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCardEdit<T extends ScreenCardEdit.Navigation> extends Screen<T> {

	/**
	 * Read by every init step, replaced in onScreenShow and updated in editInfoFinish.
	 */
	private EntityCard card;

	private BlockMenu.Section sectionParams;
	private BlockNavBarOptions navBar;
	private InteractorCardEdit interactor;
	private BaseDialog dialog;

	/**
	 * updateSwitcher dereferences it; initMenuSwitcher assigns it before the first call.
	 */
	private BlockMenuItemSwitch itemSwitch;

	private LoaderCard loader;

	public ScreenCardEdit() {}

	@Override
	protected int getLayoutId() {
		return R.layout.screen_card_edit;
	}

	@Override
	protected void init() {
		initEditNavBar();
		initInteractor();
		initMenu();
	}

	public ScreenCardEdit<T> setCard(EntityCard value) {
		card = value;
		return this;
	}

	@Override
	protected void onScreenShow() {
		super.onScreenShow();

		// Created on the first show and reused on later shows.
		if (loader == null) {
			loader = new LoaderCard();
		}

		// Only the field is replaced here; the views keep what init drew until an interactor
		// callback redraws the title and switch.
		loader.setCardId(card.getId()).refresh(getDisposer(), entity -> {
			if (entity == null) {
				toastNoEmpty(loader.getError(), getString(R.string.components_error_update));
			} else {
				card = entity;
			}
		});
	}

	private String getCardName() {
		// A card without a name falls back to the title of its card type.
		return card.hasName() ? card.getName() : getString(card.getTypeTitleId());
	}

	private void initEditNavBar() {
		navBar = new BlockNavBarOptions(activity, getView(), getGroup(), tracker,
				new BlockNavBar.Locators(R.id.locator_payments_screen_carddetail_button_back),
				new BlockNavBarOptions.Locators(R.id.locator_payments_screen_carddetail_button_settings)
		)
				.setTitle(getCardName()).setValueListener(value -> {
					// The lock is released in editInfoFinish or onFailed.
					lockScreen();
					interactor.editName(value);
				});

		// Only active cards get the rename option; the delete item is added in every case.
		if (card.isActive()) {
			navBar.setEditable(R.string.cards_menu_edit, R.id.locator_payments_screen_carddetail_popup_settings_button_changename);
		}

		navBar.addMenuItem(R.string.cards_menu_delete, R.color.uikit_old_red, this::showDialog, R.id.locator_payments_screen_carddetai_popup_settings_button_deletecard);
	}

	private void initInteractor() {
		// One callback serves renaming, the default switch and deletion; each path ends by
		// unlocking the screen.
		interactor = new InteractorCardEdit(card, getDisposer(), new InteractorCardEdit.Callback() {

			@Override
			public void editInfoFinish(DataEntityCardEditInfoParams params) {
				unlockScreen();

				// Applying the returned params makes the title and switch reflect what the request
				// returned, not what the user typed.
				card.setName(params.getName());
				card.setDefault(params.isCardDefault());

				keyboardHide();
				navBar.setTitle(getCardName());

				updateSwitcher();
			}

			@Override
			public void deleteFinish(boolean success) {
				unlockScreen();

				if (success) {
					navigation.back();
				} else {
					toast(R.string.error_card_delete);
				}
			}

			@Override
			public void exception() {
				onFailed(errorUnavailable());
			}

			@Override
			public void onFailed(String error) {
				unlockScreen();
				toastNoEmpty(error, errorUnavailable());
				// Redrawing from the unchanged card.isDefault unchecks a switch the user turned on
				// and enables it again.
				updateSwitcher();
			}
		});
	}

	private void initMenu() {
		// The first item is a header without an arrow that shows the card icon and number;
		// addSection returns the section that the later items join.
		sectionParams = new BlockMenu(activity, getView(), getGroup(), tracker)
				.addItem(new BlockMenuItem(activity, getGroup(), tracker)
						.hideArrow()
						.setTitleStyle(new BlockMenuItemBase.Style(R.dimen.uikit_old_title_small, R.color.uikit_old_text_black_50, R.font.uikit_old_medium))
						.setIcon(card.getIconId()).setTitle(card.getNumber())
				)
				.addSection();

		sectionParams.addTitleItem(R.string.cards_menu_limits, () -> navigation.changeLimits(card), new BlockMenuItemBase.Locators(R.id.locator_payments_screen_carddetail_menu_navigation_item_managelimits));

		initMenuSwitcher();
		initBlockedState();
	}

	private void initMenuSwitcher() {
		sectionParams.addItem(itemSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker));
		updateSwitcher();

		itemSwitch.setCheckedChangeListener(isChecked -> {
			// Only checking does anything; the switch is disabled to block repeat toggles until
			// the result arrives, and an already-default card's switch is disabled anyway.
			if (isChecked) {
				itemSwitch.disable();
				lockScreen();
				interactor.setDefault();
			}
		});

		itemSwitch.setLocators(new BlockMenuItemSwitch.Locators(R.id.locator_payments_screen_carddetail_switcher_defaultusage));
	}

	private void updateSwitcher() {
		boolean isDefault = card.isDefault();
		itemSwitch.setChecked(isDefault).setTitle(isDefault ? R.string.cards_menu_is_default : R.string.cards_menu_set_default);

		if (isDefault) {
			// The default card shows an icon in place of the toggle and cannot be switched off
			// here.
			itemSwitch.replaceWithIcon(R.drawable.ic_active).disable();
		} else {
			itemSwitch.enable();
		}
	}

	private void initBlockedState() {
		// The notice is inflated for every card but shown only for an inactive one, whose section
		// is cleared so that the limits and default items disappear.
		View blocked = inflate(R.layout.uikit_old_view_notice, findView(R.id.menu), true);
		BlockNotice blockNotice = new BlockNotice.Builder<>(activity, blocked, getGroup(), tracker)
				.iconVisible(true)
				.text(R.string.cards_alert_blocked)
				.typeWarning()
				.build();

		if (!card.isActive()) {
			sectionParams.clear();
			blockNotice.visible();
		}
	}

	private void showDialog() {
		if (dialog == null) {
			// Built once, so the card number in its text is the one held at the first tap.
			dialog = new DialogMessage(activity, getGroup())
					.setText(getString(R.string.cards_delete_dialog, card.getNumber()))
					.setButtonLeft(R.string.uikit_old_button_cancellation)
					.setButtonRight(R.string.uikit_old_button_yes, () -> {
						lockScreen();
						interactor.delete(card.getId());
					})
					.closeByBack();
		}

		dialog.show();
	}

	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void changeLimits(EntityCard card);
	}
}
