/*
 * Adds input masking: setMask installs a MaskedTextChangedListener, replacing any previous one,
 * and its callback forwards the extracted value and whether the mask is filled to the listener
 * from setValueListener. The other setters choose keyboard and key handling and remove all input
 * filters.
 */
package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.content.res.Configuration;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;

import ru.zenbeno.uikit_2_0.inputmask.MaskedTextChangedListener;
import ru.zenbeno.uikit.tools.CustomDateKeyListener;

public class CustomMaskedEditText extends CustomEditText {

    private MaskedTextChangedListener mtcl;

    private IMaskedValueListener valueListener;

    public interface IMaskedValueListener {
        void value(String text, boolean complete);
    }

    public CustomMaskedEditText(Context context) {
        super(context);
    }

    public CustomMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMaskedEditText setInputDigits(boolean digits) {
        if (digits) {
            // true sets only the no-suggestions flag, and false installs CustomDateKeyListener
            // instead; both then request the 12-key raw type and drop every input filter.
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            setKeyListener(CustomDateKeyListener.getInstance());
        }

        setRawInputType(Configuration.KEYBOARD_12KEY);
        clearFilters();
        return this;
    }

    public CustomMaskedEditText setMask(String mask) {
        // The old listener is removed first, so two masks never rewrite the same text.
        if (mtcl != null) {
            removeTextChangedListener(mtcl);
        }

        mtcl = new MaskedTextChangedListener(mask, new ArrayList<>(), true, this, null,
                (maskFilled, extractedValue, formattedValue)
                -> {
                    // valueListener is read when the callback fires, so it can be set before or
                    // after setMask.
                    if (valueListener != null) {
                        valueListener.value(extractedValue, maskFilled);
                    }
                });

        super.addTextChangedListener(mtcl);
        return this;
    }

    public void setMaskedText(String text) {
        // setMask must have been called first, since mtcl is null before then.
        mtcl.setText(text);
    }

    public CustomMaskedEditText setTypeNumber() {
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setRawInputType(Configuration.KEYBOARD_12KEY);
        clearFilters();
        return this;
    }

    public CustomMaskedEditText setValueListener(IMaskedValueListener listener) {
        valueListener = listener;
        return this;
    }
}
