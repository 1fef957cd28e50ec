/*
 * TextWatcher that ignores the before and during callbacks and, after each edit, calls the
 * parameterless onTextChanged(), so listeners learn of a change without its content.
 */
package ru.zenbeno.ui.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

public interface ITextChangedLight extends TextWatcher {
	
	@Override
	default void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	default void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	default void afterTextChanged(Editable s) {
		onTextChanged();
	}
	
	void onTextChanged();
	
}
