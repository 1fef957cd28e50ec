/*
 * A form screen for entering a phone number and an optional name, then submitting them in one of
 * two ways chosen by the mode given to setData. In GROUP mode the click goes to the interactor,
 * and its outcome comes back through the callback built in initInteractor. In any other mode an
 * ActionMegaFamilyMemberAdd runs and its result entity is inspected directly. Both paths share the
 * same handlers, which disable the button and mark the phone field, and the same fail popup.
 * setDependencyProvider and setData must run before init, because init reads the injected
 * providers and devicesInfo.
 */
package ru.quararo.megafamily.ui.screens;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberComponent;
import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenMegaFamilyAddNumber extends ScreenMegaFamilyBase<ScreenMegaFamilyAddNumber.Navigation> {

	/**
	 * Lazy, so the action is built only on the first submit outside GROUP mode and the same
	 * instance is returned on later submits.
	 */
	@Inject protected Lazy<ActionMegaFamilyMemberAdd> actionInvitationInvite;
	@Inject protected Lazy<InteractorMegaFamily> interactorProvider;
	@Inject protected ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider;

	private ModalCustom popupResultFail;
	private ModalCustomOptions popupResultFailOptions;

	private FieldPhone inputPhone;
	private FieldText inputName;
	private Button sendInviteBtn;
	private View priceContainer;
	private Label priceValue;
	private View banner;

	/**
	 * Cap on the name length; reaching it exactly counts as an error in the name text listener.
	 */
	private static final int MAX_LENGTH_NAME = 255;

	private InteractorMegaFamily interactor;

	private final FormatterPhone formatterPhone = new FormatterPhone();
	/**
	 * Stays null until init saves the window's mode, so destroy restores it only if init ran.
	 */
	private Integer prevSoftInputMode;
	/**
	 * Last result from the phone validator, kept so the name listener cannot enable the button
	 * while the phone is invalid.
	 */
	private boolean phoneValid;

	@EnumMegaFamilyScreenAddNumberMode
	private String mode = EnumMegaFamilyScreenAddNumberMode.GROUP;
	private String productId;
	private EntityMegaFamilyDevicesInfo devicesInfo;
	/**
	 * Set by either popup button so the dismiss listener can tell a button close from any other
	 * close; cleared after every dismiss.
	 */
	private boolean wasPopupButtonClick;

	public ScreenMegaFamilyAddNumber setDependencyProvider(ScreenMegaFamilyAddNumberDependencyProvider provider) {
		ScreenMegaFamilyAddNumberComponent.create(provider).inject(this);
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.megafamily_screen_add_number;
	}

	@Override
	protected void init(){
		initNavBar(findView(R.id.navbar), getString(R.string.megafamily_screen_add_number_navbar_title));

		initViews();
		initPopupContacts();
		initInteractor();

		// The price row stays hidden unless devicesInfo came through setData and carries a device
		// cost.
		if (devicesInfo != null
			&& devicesInfo.hasAvailableDevices()
			&& devicesInfo.getAvailableDevices().hasDeviceCost()) {
			priceValue.setText(getString(R.string.megafamily_screen_add_number_price_value, devicesInfo.getAvailableDevices().getDeviceCost()));
			visible(priceContainer);
		}

		// Saved before the override so destroy can put it back; adjust-pan pans the window to the
		// focused field instead of resizing it when the keyboard opens.
		prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		initHideKeyboardTouchOutsideField();
	}

	public void initHideKeyboardTouchOutsideField(){
		// Returning false leaves the event unconsumed, so the content view's own touch handling
		// still runs after the keyboard is hidden.
		findView(R.id.content).setOnTouchListener((v, event) -> {
			KitUtilKeyboard.hideForce(activity);
			return false;
		});
	}

	@Override
	protected void destroy() {
		super.destroy();
		if (prevSoftInputMode != null) {
			activity.getWindow().setSoftInputMode(prevSoftInputMode);
		}
	}

	@Override
	public ScreenMegaFamilyAddNumber setScreenNavigation(ScreenMegaFamilyAddNumber.Navigation navigation){
		super.setNavigation(navigation);
		return this;
	}

	public ScreenMegaFamilyAddNumber setData(@EnumMegaFamilyScreenAddNumberMode String mode,
											 EntityMegaFamilyDevicesInfo devicesInfo,
											 String productId){
		this.mode = mode;
		this.productId = productId;
		this.devicesInfo = devicesInfo;
		return this;
	}

	private void initViews(){
		inputPhone = findView(R.id.inputPhone);
		inputName = findView(R.id.inputName);
		sendInviteBtn = findView(R.id.sendInviteBtn);

		priceContainer = findView(R.id.priceContainer);
		priceValue = findView(R.id.priceValue);

		inputName.setOptional()
			.setHint(R.string.megafamily_input_name_hint)
			.setMaxLength(MAX_LENGTH_NAME);

		sendInviteBtn.setOnClickListener(__ -> {
			trackClick(sendInviteBtn.getText());
			// Locked before dispatch; every outcome in addNumber's result callback and in each
			// interactor callback unlocks again.
			lockScreenNoDelay();

			// Any other value, including MEMBER or null, goes to addNumber, since the equals call
			// is made on the GROUP constant.
			if(EnumMegaFamilyScreenAddNumberMode.GROUP.equals(mode)) {
				activateProduct();
			} else {
				addNumber();
			}
		});
		// Disabled until the phone validator first reports a valid number.
		sendInviteBtn.setEnabled(false);

		inputPhone.validateByInput(valid -> {
			phoneValid = valid;
			sendInviteBtn.setEnabled(valid);
		});
		// This listener and the phone validator both set the button. This listener also takes the
		// last phone validation result into account.
		inputName.setTextListener(text -> {
			// At the 255 limit the error shows and the button disables. At 254 characters the
			// button enables if the phone is valid.
			if(text.length() == MAX_LENGTH_NAME) {
				inputName.errorShow(getString(R.string.megafamily_input_name_length_error));
			}
			sendInviteBtn.setEnabled(phoneValid && text.length() < MAX_LENGTH_NAME);
		});

		banner = findView(R.id.bannerNotSubscriber);
	}

	private void initPopupContacts(){
		ModalPhoneContacts contacts = new ModalPhoneContacts(activity, getGroup(), tracker, modalPhoneContactsDependencyProvider);
		inputPhone.enableContactsSelect(activity, contacts);
		inputPhone.setContactsIconClickListener(() -> trackClick(getString(R.string.megafamily_tracker_click_add_number_contacts)));
		// A picked contact's name is copied only if it differs from its phone once both are
		// formatted to a clean base. If the contact's name is just its number, the name field is
		// cleared, given focus and then deactivated.
		contacts.setListener((name, phone) -> {
			inputPhone.setText(phone);
			if(!formatterPhone.format(name).cleanBase().equals(formatterPhone.format(phone).cleanBase())) {
				inputName.setText(name);
			} else {
				inputName.clear();
				if(!inputName.hasFocus()) {
					inputName.requestFocus();
				}
				inputName.deactivate();
			}
			contacts.hide();
		});
	}

	private void addNumber(){
		ActionMegaFamilyMemberAdd action = actionInvitationInvite.get();

		// The phone is sent in its clean base form; the name passes through notEmptyOrNull.
		action.setData(inputPhone.getCleanBase(), KitUtilText.notEmptyOrNull(inputName.getText()), productId)
			.execute(getDisposer(), statusEntity -> {
			unlockScreen();

			// Checked in order: a null entity or an action error gives a toast; otherwise the
			// current-number error, then the not-subscriber message, then the popup message are
			// tried, and only when none is set does the screen finish.
			if (statusEntity != null && !action.hasError()) {
				if (statusEntity.currentNumberAddError) {
					handleCurrentNumberAddError();
				} else if (!TextUtils.isEmpty(statusEntity.notSubscriberError)) {
					handleNotSubscriberError(statusEntity.notSubscriberError);
				} else if (!TextUtils.isEmpty(statusEntity.popupError)) {
					// Both fields are cleared and unfocused before the fail popup shows.
					inputName.clear().clearFocus();
					inputPhone.clear().clearFocus();
					showPopupResultFail(statusEntity.popupError);
				} else {
					navigation.finish(tracker);
				}
			} else {
				toastNoEmpty(action.getError(), errorUnavailable());
			}
		});
	}

	private void activateProduct(){
		// Unlike addNumber, this sends the raw phone text instead of its clean base, and nothing
		// comes back here: the result arrives through the interactor callback.
		interactor.activateProduct(productId, inputPhone.getText(), KitUtilText.notEmptyOrNull(inputName.getText()));
	}

	private void initInteractor() {
		// The guard sets up the interactor and its callback only once per screen instance, even if
		// init runs again.
		if (interactor == null) {
			interactor = interactorProvider.get().init(getDisposer(), new InteractorMegaFamily.Callback() {
				@Override
				public void currentNumberAddError() {
					unlockScreen();
					handleCurrentNumberAddError();
				}

				@Override
				public void errorNotSubscriber(String subtitle) {
					unlockScreen();
					handleNotSubscriberError(subtitle);
				}

				@Override
				public void success() {
					// Finishes before unlocking, while the error callbacks show their message
					// first.
					navigation.finish(tracker);
					unlockScreen();
				}

				@Override
				public void error(String subtitle) {
					showError(subtitle);
					unlockScreen();
				}

				@Override
				public void defaultError(String subtitle) {
					toastNoEmpty(subtitle, R.string.uikit_old_error_unavailable);
					unlockScreen();
				}

				@Override
				public void exception() {
					toast(R.string.megafamily_error_unavailable);
					unlockScreen();
				}
			});
		}
	}

	private void handleCurrentNumberAddError() {
		// The button stays disabled until the next phone or name edit re-evaluates it through the
		// validator or the name listener.
		sendInviteBtn.setEnabled(false);
		inputPhone.errorShow(getString(R.string.megafamily_screen_add_number_add_current_number_error));
	}

	private void handleNotSubscriberError(String subtitle) {
		sendInviteBtn.setEnabled(false);
		visible(banner);
		// Falls back to the screen's own message when the given subtitle is empty or null.
		inputPhone.errorShow(TextUtils.isEmpty(subtitle)
			? getString(R.string.megafamily_screen_add_number_no_ralrovik_error)
			: subtitle);
	}

	private void showError(String subtitle) {
		inputPhone.clear();
		inputName.clear();
		showPopupResultFail(subtitle);
	}

	public void showPopupResultFail(String message) {
		// The popup and its options are built once and reused; later calls only replace the
		// subtitle and the title.
		if (popupResultFail == null) {
			popupResultFail = new ModalCustom(activity);
			popupResultFailOptions = (ModalCustomOptions) new ModalCustomOptions()
				.setImage(R.drawable.uikit_error)
				.setTitle(R.string.megafamily_popup_fail_content_title)
				.setTitleColor(R.color.uikit_content)
				.setSubtitleColor(R.color.uikit_content)
				.setPrimaryButton(R.string.megafamily_popup_fail_content_button_primary, () -> {
					wasPopupButtonClick = true;
					trackClick(getString(R.string.megafamily_popup_fail_content_button_primary));
					popupResultFail.hide();
				}, false)
				.setSecondaryButton(R.string.megafamily_popup_fail_content_button_secondary, () -> {
					wasPopupButtonClick = true;
					trackClick(getString(R.string.megafamily_popup_fail_content_button_secondary));
					navigation.backToStartScreen();
					popupResultFail.hide();
				});
		}
		// Tracks closing the popup only when it was not closed by one of its buttons
		popupResultFail.setOnDismissListener(dialog -> {
			if(!wasPopupButtonClick) {
				trackClick(getString(R.string.megafamily_tracker_click_add_number_error_close));
			}
			wasPopupButtonClick = false;
		});
		// The subtitle is written into the shared options object on each call, so the newest
		// message replaces the previous one.
		popupResultFail.setOptions((ModalCustomOptions) popupResultFailOptions.setSubtitle(message))
			.setTitle(getString(R.string.megafamily_popup_fail_title));
		popupResultFail.show();
	}

	/**
	 * finish is called after a successful add, and backToStartScreen is called from the fail
	 * popup's secondary button.
	 */
	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void finish(TrackerApi tracker);
		void backToStartScreen();
	}

}
