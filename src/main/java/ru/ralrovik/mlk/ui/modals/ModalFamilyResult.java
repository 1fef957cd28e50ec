/*
 * Bottom sheet that reports the outcome of a family action with a title, an icon, optional body
 * text and a single button. setSuccess and setError pick the title colour and the icon, and the
 * text setters route through setTextOrGone. Views are found in the constructor, so the chained
 * setters work right after construction. init gives the result container 82% of the display height
 * and hides the close control.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;

public class ModalFamilyResult extends ModalBottomSheet {

	/**
	 * On a 1600 px display this gives the container 1312 px.
	 */
	private static final double HEIGHT_PERCENT = 0.82;

	private TextView title;
	private ImageView icon;
	private Button btn;

	public ModalFamilyResult(Activity activity, Group parent, Locators locators) {
		super(activity, parent);

		initViews();

		if (locators != null) {
			initLocators(locators);
		}
	}

	private void initLocators(Locators locators) {
		super.initLocators(locators);

		// Only the button id is overridden here; the base class handles the offset view.
		btn.setId(locators.idButton);
	}

	private void initViews() {
		title = findView(R.id.title);
		icon = findView(R.id.icon);
		btn = findView(R.id.btn);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_family_result;
	}

	@Override
	protected void init() {
		KitViewHelper.setLpMatchWidth(findView(R.id.result_container), (int) (KitUtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT));

		showClose(false);
	}

	/**
	 * With no listener, the button just hides the sheet.
	 */
	public ModalFamilyResult setButton(@StringRes int text) {
		return setButton(text, null);
	}

	public ModalFamilyResult setButton(@StringRes int text, IClickListener listener) {
		// The resource is resolved here, so every overload ends in the String version.
		return setButton(getResString(text), listener);
	}

	public ModalFamilyResult setButton(String text, IClickListener listener) {
		btn.setText(text);
		// Hides first, then calls the listener if one was given.
		btn.setOnClickListener(v -> {
			hide();
			if (listener != null) {
				listener.click();
			}
		});

		return this;
	}

	/**
	 * Only the title colour and the icon change; the title and body text are set separately.
	 */
	public ModalFamilyResult setError() {
		title.setTextColor(getResColor(R.color.uikit_old_red));
		icon.setImageResource(R.drawable.ic_error);

		return this;
	}

	public ModalFamilyResult setSuccess() {
		title.setTextColor(getResColor(R.color.uikit_old_green));
		icon.setImageResource(R.drawable.ic_success);

		return this;
	}

	public ModalFamilyResult setText(int text) {
		return setText(getResString(text));
	}

	public ModalFamilyResult setText(String text) {
		KitTextViewHelper.setTextOrGone(findView(R.id.text), text);

		return this;
	}

	@Override
	public ModalFamilyResult setTitle(@StringRes int text) {
		// Resolves the resource and reuses the String overload, so both forms go through
		// setTextOrGone.
		setTitle(getResString(text));

		return this;
	}

	@Override
	public ModalFamilyResult setTitle(String text) {
		KitTextViewHelper.setTextOrGone(title, text);

		return this;
	}

	public static final class Locators extends ModalBottomSheet.Locators {

		final int idButton;

		public Locators(int idButton, int idOffsetView) {
			super(null, idOffsetView);

			this.idButton = idButton;
		}
	}
}
