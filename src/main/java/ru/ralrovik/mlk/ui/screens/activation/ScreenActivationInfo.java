/*
 * Shows the activation outcome screen, where the integer result in ActivationInfoScreenArgs
 * decides every visible element. init runs its steps in a fixed order: navbar, content background
 * and spacing, image, title, text, buttons, support block, and tracking. SelectorActivation turns
 * the result into the image, title, description, button labels and tracking level. Results 7 and 8
 * form the nearest-shops variant: the spacers are removed, top margins are added, and a secondary
 * button goes back to main. The progress button's spinner is shared state: lock shows it and
 * unlock hides it around status checks.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.device.UtilDeviceNetwork;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.selectors.SelectorActivation;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

/**
 * setEntityActivationInfo must be called before the screen initializes, because every init step
 * and the back handler read infoArgs without a null check.
 */
public class ScreenActivationInfo<T extends ScreenActivationInfo.Navigation> extends ScreenActivation<T> {

	private ActivationInfoScreenArgs infoArgs;
	private ButtonProgress progressButton;
	private BlockActivationSupport blockActivationSupport;

	public ScreenActivationInfo<T> setEntityActivationInfo(ActivationInfoScreenArgs infoArgs) {
		this.infoArgs = infoArgs;
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.screen_activation_info;
	}

	/**
	 * initButtons assigns progressButton, so lock and unlock only work after this sequence has
	 * reached that step.
	 */
	@Override
	protected void init() {
		initNavbar();
		initContent();
		initImage();
		initTitle();
		initText();
		initButtons();
		initBlockSupport();
		initTrackingLevel();
		initTrackingConversion();
	}

	@Override
	protected void onScreenShow() {
		super.onScreenShow();
		// The tracking level is reported again each time the screen is shown, not only on the
		// first init.
		initTrackingLevel();
	}

	@Override
	public boolean onActivityBackPressed() {
		// When backToMain is set, back goes to main and the event counts as handled; otherwise the
		// parent decides.
		if (infoArgs.isBackToMain()) {
			navigation.backToMain();
		}

		return infoArgs.isBackToMain() || super.onActivityBackPressed();
	}

	/**
	 * Re-renders the screen by re-running every init step against the current infoArgs, then hides
	 * any spinner left by an earlier status check.
	 */
	public void refresh() {
		init();
		unlock();
	}

	private void initNavbar() {
		// Result 13 gets the error title, and results 5 and 6 get the mnp title for 6 or the error
		// title for 5. Both keep the navbar but hide its back view; any other result hides the
		// whole navbar. Args that never had their result set default to 5, so they show the error
		// navbar.
		if (infoArgs.getResult() == 13) {
			initNavBar(R.string.screen_title_activation_error);
			invisible(findView(R.id.navbar_back));
		} else if (infoArgs.getResult() == 5
				|| infoArgs.getResult() == 6) {
			initNavBar(infoArgs.getResult() == 6 ? R.string.screen_title_activation_mnp : R.string.screen_title_activation_error);
			invisible(findView(R.id.navbar_back));
		} else {
			invisible(findView(R.id.navbar));
		}
	}

	private void initContent() {
		// Every result except 5 and 6 gets a white content background.
		if (infoArgs.getResult() != 5
				&& infoArgs.getResult() != 6) {
			findView(R.id.content).setBackgroundColor(Color.WHITE);
		}

		if (showNearestShops()) {
			gone(findView(R.id.spaceTop));
			gone(findView(R.id.spaceMiddle));
			gone(findView(R.id.spaceBottom));
		}
	}

	private void initImage() {
		ImageView image = findView(R.id.image);

		// Result 8 hides the image; every other result takes its drawable from SelectorActivation.
		if (infoArgs.getResult() == 8) {
			gone(image);
		} else {
			image.setImageResource(SelectorActivation.getInfoImage(infoArgs.getResult()));
		}
	}

	private void initTitle() {
		TextView title = findView(R.id.title);

		Integer titleRes = SelectorActivation.getInfoTitle(infoArgs.getResult());

		// When the selector returns no title for this result, the title view is hidden and its
		// text is left unchanged.
		visible(title, titleRes != null);

		if (titleRes != null) {
			title.setText(titleRes);
		}

		if (infoArgs.getResult() == 7) {
			KitViewHelper.setLpMarginWrap(title, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_8x)));
		}
	}

	private void initText() {
		// Result 0 with no quiz URL leaves the text view unchanged. Otherwise plain text from the
		// args comes first, then formatted text, then the selector description: rendered as HTML
		// for 4, as HTML with tracked links opened through navigation for 10, and as a plain
		// resource for the rest.
		if (infoArgs.getResult() == 0
				&& TextUtils.isEmpty(infoArgs.getQuizUrl())) {
			return;
		} else {
			TextView text = findView(R.id.text);

			int textId = SelectorActivation.getInfoDescription(infoArgs.getResult(), infoArgs.isShowEmail());

			if (infoArgs.getText() != null) {
				text.setText(infoArgs.getText());
			} else if (infoArgs.getTextFormatted() != null) {
				KitTextViewHelper.setHtmlText(text, infoArgs.getTextFormatted());
			} else if (infoArgs.getResult() == 4) {
				KitTextViewHelper.setHtmlText(activity, text, textId);
			} else if (infoArgs.getResult() == 10) {
				KitTextViewHelper.setHtmlText(activity, text, textId, true, url -> {
					trackClick(url);

					navigation.openUrl(url);
				});
			} else {
				text.setText(textId);
			}

			if (showNearestShops()) {
				KitViewHelper.setLpMarginWrap(text, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_8x)));
			}
		}
	}

	protected void initButtons() {
		progressButton = findView(R.id.btn);

		// The primary button is hidden for results 4 and 10, and for 0 without a quiz URL. That
		// last case matches the one where initText returns early.
		if (infoArgs.getResult() == 4
				|| infoArgs.getResult() == 10
				|| (infoArgs.getResult() == 0
				&& TextUtils.isEmpty(infoArgs.getQuizUrl()))) {

			gone(progressButton);
		} else {
			progressButton.setText(getString(SelectorActivation.getInfoButtonText(infoArgs.getResult())));
			progressButton.setOnClickListener(v -> {
				trackClick(progressButton);

				// The result is read at click time, so a refresh with new args changes what an
				// already attached listener does.
				switch (infoArgs.getResult()) {
					case 0:
						navigation.openQuiz(infoArgs.getQuizUrl());
						break;

					case 3:
						photosTryAgain();
						break;

					case 9:
					case 12:
						lock();
						// unlock is passed as the completion callback, so the spinner stays
						// visible until the status check calls back.
						checkActivationStatus(true, false, this::unlock);
						break;

					case 6:
						lock();
						checkActivationStatusMnp(this::unlock);
						break;

					case 7:
					case 8:
						// Passes whether the device is on Wi-Fi at the moment of the click.
						navigation.nearestShops(UtilDeviceNetwork.isConnectedWifi(activity));
						break;

					default:
						lock();
						checkActivationStatus(this::unlock);
				}
			});

			if (showNearestShops()) {
				KitViewHelper.setLpMarginWrap(progressButton, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.activation_anti_theft_button_margin_top)));
			}
		}

		// The secondary button is shown for result 0 and for the nearest-shops results. In the
		// nearest-shops variant it returns to main; for 0 it calls next.
		if (infoArgs.getResult() == 0 || showNearestShops()) {
			TextView buttonSecondary = findView(R.id.btnSecondary);
			visible(buttonSecondary);
			buttonSecondary.setText(SelectorActivation.getInfoButtonSecondaryText(infoArgs.getResult()));
			buttonSecondary.setOnClickListener(v -> {
				trackClick(buttonSecondary);

				if (showNearestShops()) {
					navigation.backToMain();
				} else {
					navigation.next();
				}
			});

			if (showNearestShops()) {
				KitViewHelper.setLpMarginWrap(buttonSecondary, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.activation_anti_theft_button_margin_top)));
			}
		}
	}

	private void initTrackingLevel() {
		TrackerNavigation.level(SelectorActivation.getInfoTrackingLevel(infoArgs.getResult()));
	}

	private void initTrackingConversion() {
		// Conversion is tracked only for result 0 and only from init, so refresh() tracks it
		// again.
		if (infoArgs.getResult() == 0) {
			trackConversion(
					R.string.tracker_conversion_id_activation_result,
					R.string.tracker_conversion_name_activation_result,
					R.string.tracker_conversion_type_activation_result,
					R.string.tracker_conversion_action_activation_result
			);
		}
	}

	private void initBlockSupport() {
		// Results 0 and 10 hide a support block left by an earlier init; every other result builds
		// a fresh block on each init call.
		if (infoArgs.getResult() == 0
				|| infoArgs.getResult() == 10) {

			if (blockActivationSupport != null) {
				blockActivationSupport.gone();
			}
		} else {
			blockActivationSupport = new BlockActivationSupport(activity, getView(), getGroup(), tracker);
		}
	}

	private void photosTryAgain() {
		lock();
		// The spinner is hidden before either branch. On success activation status is checked
		// again; on failure a toast shows the server message, or errorUnavailable when that
		// message is empty.
		DataActivation.reenterPersonalData(getDisposer(), result -> {
			unlock();
			if (result.isSuccess()) {
				checkActivationStatus();
			} else {
				toastNoEmpty(result.getErrorMessage(), errorUnavailable());
			}
		});
	}

	private boolean showNearestShops() {
		return infoArgs.getResult() == 7
				|| infoArgs.getResult() == 8;
	}

	private void lock() {
		progressButton.showProgress();
	}

	private void unlock() {
		progressButton.hideProgress();
	}

	public interface Navigation extends ScreenActivation.Navigation {

		void backToMain();

		void nearestShops(boolean wifiConnected);

		void openUrl(String url);
	}

	/**
	 * Holds the screen's inputs. result starts at 5, the two texts and the quiz URL start null,
	 * and both flags start false.
	 */
	public static class ActivationInfoScreenArgs {

		private int result = 5;
		private String quizUrl;
		private boolean showEmail;
		private String text;
		private Spannable textFormatted;
		private boolean backToMain;

		public int getResult() {
			return result;
		}

		public void setResult(int result) {
			this.result = result;
		}

		public String getQuizUrl() {
			return quizUrl;
		}

		public void setQuizUrl(String quizUrl) {
			this.quizUrl = quizUrl;
		}

		public boolean isShowEmail() {
			return showEmail;
		}

		public void setShowEmail(boolean showEmail) {
			this.showEmail = showEmail;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public Spannable getTextFormatted() {
			return textFormatted;
		}

		public void setTextFormatted(Spannable textFormatted) {
			this.textFormatted = textFormatted;
		}

		public boolean isBackToMain() {
			return backToMain;
		}

		public void setBackToMain(boolean backToMain) {
			this.backToMain = backToMain;
		}
	}
}
