/*
 * A time entry field that uses a masked numeric edit with a time input filter and a time
 * validator, set up at construction. It can optionally open a time-only wheel popup, whose title
 * follows the field's hint. setTime writes the formatted time into the field and, if the wheel
 * exists, moves it to the same time.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Date;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterDate;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.edits.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterTime;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorTime;
import ru.zenbeno.uikit_2_0.modal.wheel.ModalWheel;

/**
 * Поле ввода времени
 * <p>
 * наследуемся от {@link FieldBaseString} - все что нужно для строк
 */

public final class FieldTime extends FieldBaseString {

	/**
	 * Stays null until setModeWheel creates it; setHint and setTime check for null before using
	 * it.
	 */
	private ModalWheel modalWheel;
	private String wheelTitle;

	/**
	 * Turns a Date into the text that setTime writes into the field.
	 */
	private final KitFormatterDate dateConverter = new KitFormatterDate();

	public FieldTime(Context context) {
		this(context, null);
	}

	public FieldTime(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FieldTime(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setValidator(new ValidatorTime());
	}

	@NonNull
	private ModalWheel createModalWheel(@NonNull Activity activity) {
		// Each call builds a new wheel and replaces the stored one, set to time-only with a close
		// button and titled with the current hint.
		modalWheel = new ModalWheel(activity);
		modalWheel.timeOnly().showClose(true);
		modalWheel.setTitle(wheelTitle);
		return modalWheel;
	}

	@NonNull
	@Override
	protected CustomEditText createEdit(@NonNull ContextThemeWrapper wrapper) {
		CustomMaskedEditText edit = new CustomMaskedEditText(wrapper)
				.setTypeNumber()
				.setMask(getResources().getString(R.string.uikit_field_time_mask));
		// InputFilterTime replaces any filters the masked edit had, and the datetime input type
		// selects the matching keyboard.
		edit.setFilters(new InputFilter[] { new InputFilterTime() });
		edit.setInputType(InputType.TYPE_CLASS_DATETIME);
		// The default hint goes through the setHint override below, so it also becomes the wheel
		// title.
		setHint(R.string.uikit_field_time_hint);
		return edit;
	}

	@Override
	protected boolean hasClearButton() {
		return true;
	}

	@NonNull
	@Override
	public FieldBase setHint(@NonNull CharSequence hint) {
		// The title is stored so that a wheel created later picks it up, and an existing wheel is
		// updated right away.
		wheelTitle = hint.toString();
		if (modalWheel != null) modalWheel.setTitle(wheelTitle);
		return super.setHint(hint);
	}

	@NonNull
	public FieldTime setModeWheel(@NonNull Activity activity) {
		setPopup(createModalWheel(activity), false);
		return this;
	}

	@NonNull
	public FieldTime setTime(@NonNull Date time) {
		// The field text and the wheel are kept in step with the same Date.
		setText(dateConverter.convertToTime(time));
		if (modalWheel != null) modalWheel.setTime(time);
		return this;
	}
}
