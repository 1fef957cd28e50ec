/*
 * Adds an input mask to CustomEditText through a MaskedTextChangedListener and sends each
 * extracted value with its completion flag to an IMaskedValueListener. setMask must come before
 * setMaskedText, because the text is written through that watcher. The value callback reads the
 * valueListener field when it fires, so setValueListener works before or after setMask.
 */
package ru.zenbeno.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;

import ru.zenbeno.uikit_2_0.inputmask.MaskedTextChangedListener;
import ru.zenbeno.ui.listeners.CustomDateKeyListener;

public class CustomMaskedEditText extends CustomEditText {

    /**
     * Receives the value extracted from the mask and whether the mask is fully filled.
     */
    public interface IMaskedValueListener {
        void value(String maskedValue, boolean completed);
    }

    private IMaskedValueListener valueListener;
    /**
     * The single active mask watcher; it stays null until setMask is called.
     */
    private MaskedTextChangedListener mtcl;

    public CustomMaskedEditText(Context context) {
        super(context);
    }

    public CustomMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomMaskedEditText setInputDigits(boolean only) {
        if (only) {
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            // Input is limited by a key listener instead of an input type.
            setKeyListener(CustomDateKeyListener.getInstance());
        }
        setRawInputType(Configuration.KEYBOARD_12KEY);
        // Removes any length or regex filters set earlier, so they can't reject characters the
        // mask writes.
        clearFilters();
        return this;
    }

    public CustomMaskedEditText setMask(String mask) {
        // Removes the previous watcher so that only one mask formats the text at a time.
        if (mtcl != null) {
            removeTextChangedListener(mtcl);
        }
        mtcl = new MaskedTextChangedListener(
                mask,
                new ArrayList<>(),
                true,
                this,
                null,
                (maskFilled, extractedValue, formattedValue) -> {
                    if (valueListener != null) {
                        valueListener.value(extractedValue, maskFilled);
                    }
                }
        );
        super.addTextChangedListener(mtcl);
        return this;
    }

    public void setMaskedText(String maskedText) {
        // Needs setMask first, because mtcl is null until then.
        mtcl.setText(maskedText);
    }

    public CustomMaskedEditText setTypeNumber() {
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setRawInputType(Configuration.KEYBOARD_12KEY);
        // Same filter reset as in setInputDigits.
        clearFilters();
        return this;
    }

    public CustomMaskedEditText setValueListener(IMaskedValueListener valueListener) {
        this.valueListener = valueListener;
        return this;
    }
}
