/*
 * Collects a required e-mail and an optional phone, then starts government-services authorization
 * through either the ESIA button or the UNEP container, each behind a disclaimer popup. The
 * setters, called before init, decide which entry points appear and whether the e-mail caption is
 * shown. init builds the form and buttons, creates the interactor, and pre-fills the fields from
 * stored contacts. gosuslugi passes the contacts to the interactor, requests the auth link, and on
 * success hands the interactor to navigation. lock and unlock switch both entry points, the form
 * and the screen together.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.logic.validators.ValidatorMail;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityActivationContacts;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationProfile<T extends ScreenActivationProfile.Navigation> extends ScreenActivation<T> {

	private boolean esiaAvailable;
	private boolean unepAvailable;
	private boolean showEmailInfo;
	private InteractorActivation interactor;

	private ModalMessage disclaimerPopup;
	private Button btnGos;
	private LinearLayout containerUnep;

	private BlockForm form;
	private BlockFieldMail fieldMail;
	private BlockFieldPhone fieldPhone;

	/**
	 * This and the next two setters only take effect if called before init, because initForm and
	 * initButtons read the flags once.
	 */
	public ScreenActivationProfile<T> setEsiaAvailable(boolean available) {
		esiaAvailable = available;
		return this;
	}

	public ScreenActivationProfile<T> setUnepAvailable(boolean available) {
		unepAvailable = available;
		return this;
	}

	public ScreenActivationProfile<T> setShowEmailInfo(boolean emailInfo) {
		showEmailInfo = emailInfo;
		return this;
	}

	/**
	 * When a code is given, a dialog shows the status and code. Without one, a modal titled with
	 * the status offers a button that closes it and opens the ESIA site through navigation.
	 */
	public void showEsiaError(String code, String status) {
		if (code != null) {
			new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
					.setButtonRight(R.string.button_ok)
					.setText(getString(R.string.error_identification_gosuslugi_message_code, status, code))
					.show();
		} else {
			ModalMessage popup = new ModalMessage(activity, getGroup(), tracker);
			popup.setTitle(status)
					.setButtonRound(R.string.activation_profile_show_esia_error, R.drawable.button_gosuslugi_selector, () -> {
						trackClick(R.string.activation_profile_show_esia_error);

						popup.hide();
						navigation.openESIA("https://esia.gosuslugi.ru/");
					})
					.closeByBack();

			popup.show();
		}
	}

	@Override
	protected void init() {
		initNavBar(R.string.screen_title_activation_profile);
		initForm();
		initButtons();
		initInfo();
		initInteractor();
		initContacts();
	}

	@Override
	public boolean onActivityBackPressed() {
		// Always reports back as handled; it runs a status check only when the navbar's back is
		// enabled.
		if (navBar != null && navBar.isBackEnabled()) checkActivationStatus(true, false, null);
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.screen_activation_profile;
	}

	private void initInteractor() {
		// The interactor is created only once, so contact data stored in it survives repeated init
		// calls. It must exist before initContacts runs.
		if (interactor == null) {
			interactor = new InteractorActivation();
		}
	}

	private void initForm() {
		// Replaces the validator's message for error code -1 with a fixed text.
		fieldMail = new BlockFieldMail(activity, getGroup(), tracker)
				.setValidator(
						new ValidatorMail()
								.setCustomErrorText(-1, "Некорректный e-mail")
				)
				.setHint(R.string.activation_profile_email_hint)
				.setTitle(R.string.activation_email_required)
				.hideButton();
		if (showEmailInfo) {
			fieldMail.setCaption(R.string.activation_profile_field_email_caption);
		}

		// The phone field is optional, so whether the form is valid depends on the e-mail field.
		form = new BlockForm(getView(), activity, getGroup())
				.setNoHorizontalPaddings()
				.addField(fieldMail)
				.addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl())
						.setTitle(R.string.activation_profile_phone_title)
						.setHint(R.string.activation_profile_phone_hint)
						.setCaption(R.string.activation_profile_field_phone_caption)
						.hideButton()
						.setOptional())
				.build();
	}

	private void initButtons() {
		btnGos = findView(R.id.btnGos);
		containerUnep = findView(R.id.containerUnep);

		if (!esiaAvailable) {
			gone(btnGos);
		}

		if (!unepAvailable) {
			gone(containerUnep);
		}

		navBar.setBackHandler(() -> checkActivationStatus(true, false, null));

		// The ESIA path shows the disclaimer first, then locks and validates. An invalid form
		// unlocks; a valid one tracks the click and calls gosuslugi(false), whose callbacks
		// unlock.
		btnGos.setOnClickListener(v -> {
			showPopUp(R.string.activation_profile_esia_disclaimer, () -> {
				lock();
				form.validate(valid -> {
					if (!valid) unlock();

					if (valid) {
						trackClick(btnGos);

						gosuslugi(false);
					}
				});
			});
		});

		String goskeyClick = getString(R.string.tracker_click_activation_goskey);
		// The UNEP path validates before showing its disclaimer and takes no lock, and an invalid
		// form does nothing more here.
		containerUnep.setOnClickListener(v -> form.validate(valid -> {
			if (valid) {
				showPopUp(R.string.activation_profile_unep_disclaimer, () -> {
					trackClick(goskeyClick);

					gosuslugi(true);
				});
			}
		}));
	}

	private void initInfo() {
		KitTextViewHelper.setHtmlText(
				activity,
				(TextView) findView(R.id.goskeyInfo),
				R.string.activation_profile_info, true, url -> {
					trackClick(url);

					navigation.openUrl(url);
				});
	}

	private void initContacts() {
		// Fills only the fields the stored contacts have. On an exception both fields keep
		// whatever they already hold.
		interactor.getContacts(getDisposer(), new InteractorActivation.ContactsCallback() {
			@Override
			public void result(SpEntityActivationContacts data) {
				if (data.hasEmail()) {
					fieldMail.setText(data.getEmail());
				}
				if (data.hasPhone()) {
					fieldPhone.setPhone(data.getPhone());
				}
			}

			@Override
			public void exception() {
				// do nothing
			}
		});
	}

	private void showPopUp(int textId, IClickListener listener) {
		// One popup is reused. Each call replaces its text and button, so Continue runs the most
		// recent listener after hiding the popup.
		if (disclaimerPopup == null) {
			disclaimerPopup = new ModalMessage(activity, getGroup(), tracker);
		}

		disclaimerPopup.setTextHtml(textId);
		disclaimerPopup.setButtonRound(
				R.string.button_continue,
				() -> {
					disclaimerPopup.hide();

					listener.click();
				}
		).trackButtonRoundSimple();
		disclaimerPopup.show();
	}

	private void gosuslugi(boolean isUnep) {
		// The entered contacts go into the interactor before the link request, and on success
		// navigation receives that same interactor.
		interactor.setContactData(fieldMail.getText(), fieldPhone.getText());
		interactor.gosAuthLink(getDisposer(), isUnep, new InteractorActivation.Callback() {
			@Override
			public void ok() {
				navigation.gos(interactor);
				unlock();
			}

			@Override
			public void error(String message) {
				// A server error shows its message, or R.string.error_data when the message is
				// empty; every outcome unlocks the screen.
				toastNoEmpty(message, R.string.error_data);
				unlock();
			}

			@Override
			public void exception() {
				toast(R.string.error_data);
				unlock();
			}
		});
	}

	private void lock() {
		btnGos.setClickable(false);
		containerUnep.setClickable(false);
		form.lock();
		lockScreen();
	}

	private void unlock() {
		btnGos.setClickable(true);
		containerUnep.setClickable(true);
		form.unlock();
		unlockScreen();
	}

	public interface Navigation extends ScreenActivation.Navigation {
		void gos(InteractorActivation interactor);

		void openESIA(String url);

		void openUrl(String url);
	}
}
