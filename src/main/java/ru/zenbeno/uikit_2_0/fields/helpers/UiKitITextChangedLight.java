package ru.zenbeno.uikit_2_0.fields.helpers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Light version of {@link TextWatcher interface}
 * which has only onTextChanged() method
 */
public interface UiKitITextChangedLight extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Text changed
     */
    void onTextChanged();

    @Override
    default void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The no-argument callback fires once per edit, after the text has changed; the other two
     * callbacks do nothing by default.
     */
    @Override
    default void afterTextChanged(Editable editable) {
        onTextChanged();
    }
}
