/*
 * Adds an input mask to CustomEditText. setMask installs a MaskedTextChangedListener that formats
 * the text and reports the extracted value and whether the mask is filled to the
 * IMaskedValueListener. setMaskedText uses that listener, so setMask must be called before it.
 * setInputDigits and setTypeNumber choose the keyboard and remove every filter set through
 * CustomEditText.
 */
package ru.zenbeno.uikit_2_0.fields.edits;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;

import ru.zenbeno.uikit_2_0.fields.helpers.UiKitCustomDateKeyListener;
import ru.zenbeno.uikit_2_0.inputmask.MaskedTextChangedListener;

public class CustomMaskedEditText extends CustomEditText {

    /**
     * Read when each mask callback fires, so it may be set before or after setMask.
     */
    private IMaskedValueListener valueListener;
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

    public CustomMaskedEditText setInputDigits(boolean number) {
        if (number) {
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            // For non-digit input a custom key listener decides which characters are accepted.
            setKeyListener(UiKitCustomDateKeyListener.getInstance());
        }
        // setRawInputType changes only the reported keyboard type and leaves the key listener in
        // place, so a phone keypad is shown in both branches.
        setRawInputType(InputType.TYPE_CLASS_PHONE);
        clearFilters();
        return this;
    }

    public CustomMaskedEditText setMask(String mask) {
        // Removes the previous mask watcher so that only one formats the text.
        if (mtcl != null)
            removeTextChangedListener(mtcl);
        mtcl = new MaskedTextChangedListener(
                mask,
                new ArrayList<>(),
                true,
                this,
                null,
                (maskFilled, extractedValue, formattedValue) -> {
                    if (valueListener != null)
                        valueListener.value(extractedValue, maskFilled);
                }
        );
        super.addTextChangedListener(mtcl);
        return this;
    }

    /**
     * Throws NullPointerException if setMask has not been called.
     */
    public void setMaskedText(String text) {
        mtcl.setText(text);
    }

    public CustomMaskedEditText setTypeNumber() {
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setRawInputType(InputType.TYPE_CLASS_PHONE);
        clearFilters();
        return this;
    }

    public CustomMaskedEditText setValueListener(IMaskedValueListener valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    public interface IMaskedValueListener {
        void value(String value, boolean isCompleted);
    }
}
