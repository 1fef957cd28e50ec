/*
 * TextWatcher that skips the before and during callbacks and, after each edit, passes the whole
 * current text as a String to changed().
 */
package ru.zenbeno.ui.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

public interface ITextChangedValue extends TextWatcher {
	
	@Override
	default void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	default void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	default void afterTextChanged(Editable s) {
		changed(s.toString());
	}
	
	void changed(String text);
	
}
