/*
 * TextWatcher that forwards afterTextChanged to a no-argument onTextChanged. The TextWatcher
 * overload with the same name stays empty.
 */
package ru.zenbeno.uikit.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

public interface ITextChangedLight extends TextWatcher {

	@Override
	default void afterTextChanged(Editable s) {
		onTextChanged();
	}

	@Override
	default void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	void onTextChanged();

	@Override
	default void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
