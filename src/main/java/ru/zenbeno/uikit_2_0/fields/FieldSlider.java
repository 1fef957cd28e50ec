/*
 * A number entry field built on FieldText, with slider-specific padding, marked optional and
 * limited to digits at construction. When a listener is attached, pressing DONE parses the current
 * text into an int and hands it over, falling back to 0 if the text is not a valid integer.
 * showError exposes the parent's silent error state.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;

public class FieldSlider extends FieldText {

	private static final String TAG = "FieldSlider";

	private static final String DEFAULT_EDIT_INT_VALUE = "0";

	private static final int EDIT_PADDING = 0;

	private static final int ATTRIBUTE_LAYOUT_HEIGHT_INDEX = 0;

	public FieldSlider(@NonNull Context context) {
		this(context, null);
	}

	public FieldSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FieldSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setContainerPadding(
				getResources().getDimensionPixelSize(R.dimen.uikit_field_slider_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.uikit_field_slider_padding_vertical),
				getResources().getDimensionPixelSize(R.dimen.uikit_field_slider_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.uikit_field_slider_padding_vertical)
		);
		// The inner container takes the view's own minimum height, so the padded container still
		// meets it.
		setContainerMinimumHeight(getMinimumHeight());
		// The edit box gets zero padding, leaving all spacing to the container padding set above.
		getEdit().setPadding(EDIT_PADDING, EDIT_PADDING, EDIT_PADDING, EDIT_PADDING);
		setOptional();
		setTypeDigitsOnly();
	}

	/**
	 * Reads the edit text as an int: "42" gives 42, while "" or a value beyond int range such as
	 * "99999999999" throws, is logged, and gives 0.
	 */
	private int getValue() {
		int value;
		try {
			// A null Editable falls back to "0", which parses to 0.
			String valueString = getEdit().getText() != null
					? getEdit().getText().toString()
					: DEFAULT_EDIT_INT_VALUE;
			value = Integer.parseInt(valueString);
		} catch (NumberFormatException nfe) {
			KitUtilLog.d(TAG, nfe.toString());
			value = 0;
		}
		return value;
	}

	@NonNull
	@Override
	protected CustomEditText createEdit(@NonNull ContextThemeWrapper wrapper) {
		CustomEditText edit = new CustomEditText(wrapper);
		// Numeric input type brings up the number keyboard.
		edit.setInputType(InputType.TYPE_CLASS_NUMBER);
		return edit;
	}

	@Override
	protected boolean hasClearButton() {
		return true;
	}

	@NonNull
	public FieldSlider setOnValueChangeActionListener(@NonNull KitValueListener<Integer> listener) {
		getEdit().setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Every editor action is consumed and hides the keyboard, but the value is reported only
		// for DONE.
		getEdit().setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				listener.value(getValue());
			}
			keyboardHide();
			return true;
		});
		return this;
	}

	/**
	 * Показать ошибку без оповещения
	 */
	public void showError() {
		super.errorShowWithoutNotice();
	}
}
