/*
 * Bottom-sheet error dialog with an optional icon, title, text, note and two buttons, all set
 * through chained setters that return the same instance. init finds the views and applies
 * defaults: header title, error icon, and a close button that hides the dialog. Every button tap
 * and text link tap is tracked. Once setTrackerParams is called, the entity id, entity name and
 * popup-error type are added to each tracked click.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupError extends DialogBottomSheet {

	private ImageView icon;
	private TextView title;
	private TextView text;
	private TextView note;
	private Button buttonRound;
	private TextView buttonText;

	/**
	 * Null until setTrackerParams, and both must be set for entity-tagged tracking.
	 */
	private Integer entityId;
	private Integer entityName;

	public PopupError(Activity activity, Group screen, TrackerApi tracker) {
		super(activity, screen, tracker);
	}

	public PopupError setHeaderTitle(@StringRes int titleId) {
		setHeaderTitle(getResString(titleId));
		return this;
	}

	public PopupError setHeaderTitle(String headerTitle) {
		super.setTitle(headerTitle);
		return this;
	}

	/**
	 * The icon is shown whenever one is set, so calling this with another drawable replaces the
	 * default from init.
	 */
	public PopupError setIcon(@DrawableRes int iconRes) {
		icon.setImageDrawable(getResDrawable(iconRes));
		visible(icon);
		return this;
	}

	@Override
	public PopupError setTitle(@StringRes int titleRes) {
		return setTitle(getResString(titleRes));
	}

	@Override
	public PopupError setTitle(String value) {
		// Uses setTextOrGone for the body title, text and note.
		TextViewHelper.setTextOrGone(title, value);
		return this;
	}

	public PopupError setText(@StringRes int textRes, IValueListener<String> listener) {
		// Link taps inside the HTML text are tracked first, then forwarded to the optional
		// listener.
		TextViewHelper.setHtmlText(activity, text, textRes, true, value -> {
			trackClick(value);
			if (listener != null) listener.value(value);
		});
		return this;
	}

	public PopupError setText(String value) {
		TextViewHelper.setTextOrGone(text, value);
		return this;
	}

	public PopupError setNote(@StringRes int textRes) {
		return setNote(getResString(textRes));
	}

	public PopupError setNote(String value) {
		TextViewHelper.setTextOrGone(note, value);
		return this;
	}

	public PopupError setButtonRound(@StringRes int textRes) {
		// With no listener given, the round button only hides the dialog.
		return setButtonRound(getResString(textRes), this::hide);
	}

	public PopupError setButtonRound(@StringRes int textRes, IClickListener listener) {
		return setButtonRound(getResString(textRes), listener);
	}

	/**
	 * The listener is called on every tap without a null check, so it must not be null; the same
	 * holds for setButtonText.
	 */
	public PopupError setButtonRound(String value, IClickListener listener) {
		buttonRound.setText(value);
		buttonRound.setOnClickListener(v -> {
			trackClick(buttonRound);
			listener.click();
		});
		visible(buttonRound);
		return this;
	}

	public PopupError setButtonText(@StringRes int textRes, IClickListener listener) {
		return setButtonText(getResString(textRes), listener);
	}

	public PopupError setButtonText(String value, IClickListener listener) {
		buttonText.setText(value);
		buttonText.setOnClickListener(v -> {
			trackClick(buttonText);
			listener.click();
		});
		visible(buttonText);
		return this;
	}

	/**
	 * A null listener is allowed; the close button is shown either way.
	 */
	public PopupError showCloseButton(IEventListener listener) {
		setCloseListener(() -> {
			if (listener != null) listener.event();
		});
		showClose(true);
		return this;
	}

	public PopupError setTrackerParams(int entityId, int entityName) {
		this.entityId = entityId;
		this.entityName = entityName;
		return this;
	}

	@Override
	protected void trackClick(int resId) {
		trackClick(getResString(resId));
	}

	@Override
	protected void trackClick(String clickValue) {
		if (entityId == null || entityName == null) {
			super.trackClick(clickValue);
		} else {
			// Entity-tagged tracking is used only when both parameters are set; otherwise the base
			// tracking is used.
			trackClick(clickValue, entityId, entityName, R.string.tracker_entity_type_popup_error);
		}
	}

	@Override
	protected void init() {

		// Views are looked up before the defaults below, because setIcon and setTitle write into
		// them.
		icon = findView(R.id.icon);
		title = findView(R.id.title);
		text = findView(R.id.text);
		note = findView(R.id.text_secondary);
		buttonRound = findView(R.id.button);
		buttonText = findView(R.id.button_secondary);

		setHeaderTitle(R.string.popup_error_title);
		setIcon(R.drawable.activation_mnp_error);
		showCloseButton(this::hide);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_error;
	}
}
