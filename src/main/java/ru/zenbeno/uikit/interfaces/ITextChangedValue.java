/*
 * TextWatcher that converts the edited text to a String after each change and passes it to
 * changed.
 */
package ru.zenbeno.uikit.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

public interface ITextChangedValue extends TextWatcher {

	void changed(String text);

	@Override
	default void afterTextChanged(Editable text) {
		changed(text.toString());
	}

	@Override
	default void beforeTextChanged(CharSequence text, int start, int count, int after) {

	}

	@Override
	default void onTextChanged(CharSequence text, int start, int before, int count) {

	}
}
