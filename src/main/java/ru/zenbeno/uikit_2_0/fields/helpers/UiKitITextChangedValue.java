package ru.zenbeno.uikit_2_0.fields.helpers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Light version of {@link TextWatcher interface}
 * which has only changed() method with string value
 */
public interface UiKitITextChangedValue extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Value
     */
    void changed(String value);

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Passes the whole current text after each edit, not the edited range, so implementers
     * override only changed().
     */
    @Override
    default void afterTextChanged(Editable s) {
        changed(s.toString());
    }
}
