package ru.ralrovik.mlk.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher whose methods do nothing: a subclass overrides the one it needs.
 */
public class EasyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
