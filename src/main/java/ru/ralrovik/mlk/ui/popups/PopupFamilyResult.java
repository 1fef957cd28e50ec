/*
 * Bottom-sheet dialog showing a success or error result: a coloured title, an icon, optional text
 * and one button. The button always hides the dialog and then calls the optional listener. Views
 * are found in the constructor, so the chained setters work right after construction. Locators,
 * when given, re-assign the close and button ids.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupFamilyResult extends DialogBottomSheet {

	private static final double HEIGHT_PERCENT = 0.82;

	private TextView title;
	private ImageView icon;

	private Button btn;

	public PopupFamilyResult(Activity activity, Group screen, TrackerApi tracker, Locators locators) {
		super(activity, screen, tracker);

		initViews();
		if (locators != null) initLocators(locators);
	}

	/**
	 * setSuccess and setError change only the title colour and the icon, so the last one called
	 * wins.
	 */
	public PopupFamilyResult setSuccess() {
		title.setTextColor(getResColor(R.color.green));
		icon.setImageResource(R.drawable.ic_success);
		return this;
	}

	public PopupFamilyResult setError() {
		title.setTextColor(getResColor(R.color.red));
		icon.setImageResource(R.drawable.ic_error);
		return this;
	}

	@Override
	public PopupFamilyResult setTitle(@StringRes int titleRes) {
		setTitle(getResString(titleRes));
		return this;
	}

	@Override
	public PopupFamilyResult setTitle(String value) {
		// An empty or null value hides the title; setText behaves the same for the body text.
		TextViewHelper.setTextOrGone(title, value);
		return this;
	}

	public PopupFamilyResult setText(@StringRes int textRes) {
		return setText(getResString(textRes));
	}

	public PopupFamilyResult setText(String value) {
		TextViewHelper.setTextOrGone(findView(R.id.text), value);
		return this;
	}

	public PopupFamilyResult setButton(@StringRes int textRes) {
		// With a null listener, the button only hides the dialog.
		return setButton(textRes, null);
	}

	public PopupFamilyResult setButton(@StringRes int textRes, IClickListener listener) {
		return setButton(getResString(textRes), listener);
	}

	public PopupFamilyResult setButton(String value, IClickListener listener) {
		btn.setText(value);
		btn.setOnClickListener(v -> {
			hide();
			if (listener != null) listener.click();
		});
		return this;
	}

	@Override
	protected void init() {
		View resultLayout = findView(R.id.result_container);
		// Passes 82% of the display height to the container; for a 1000 px display that is 820 px.
		int width = (int) (HEIGHT_PERCENT * UtilDisplay.getDisplayHeight(activity));
		ViewHelper.setLpMatchWidth(resultLayout, width);

		// The close icon is hidden, so the button is the only action this class provides.
		showClose(false);
	}

	private void initViews() {
		title = findView(R.id.title);
		icon = findView(R.id.icon);
		btn = findView(R.id.btn);
	}

	/**
	 * The superclass locators are applied first, then the result button gets its own id.
	 */
	private void initLocators(Locators locators) {
		super.initLocators(locators);
		btn.setId(locators.idButton);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_family_result;
	}

	/**
	 * Adds the button id to the base locators; the first base argument is null.
	 */
	public static final class Locators extends DialogBottomSheet.Locators {
		final int idButton;

		public Locators(int buttonId, int closeId) {
			super(null, closeId);
			idButton = buttonId;
		}
	}
}
