/*
 * Stand-in for the MaskFormatter library's text watcher (JitPack only): keeps the text of a field in the
 * formatter's mask while it is typed.
 */
package com.grishko188.library;

import android.text.Editable;
import android.text.TextWatcher;

public class MaskTextWatcher implements TextWatcher {

    private final MaskFormatter mFormatter;
    private boolean mEditing;

    public MaskTextWatcher(MaskFormatter formatter) {
        mFormatter = formatter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mEditing) {
            return;
        }
        String formatted = mFormatter.format(s.toString());
        if (formatted != null && !formatted.equals(s.toString())) {
            mEditing = true;
            s.replace(0, s.length(), formatted);
            mEditing = false;
        }
    }
}
