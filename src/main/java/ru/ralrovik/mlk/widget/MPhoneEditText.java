/*
 * A phone-number field that sets the phone input type and rejects typed or pasted text containing
 * a character Validator.PHONE does not accept, showing an error dialog that names the first such
 * character.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;

public class MPhoneEditText extends MEditText {

    private final InputFilter mFilter = new InputFilter() {
        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend)
        {
            String res = null;

            char invalidChar = Validator.PHONE.getFirstInvalidChar(source);

            // A zero char means every character passed, and returning null keeps the input as
            // typed. An empty string drops the whole inserted chunk, not just the bad character.
            // setFilters in init installs only this filter and replaces any set earlier.
            if (invalidChar != 0) {
                String message = getContext().getString(R.string.requirements_invalid_char, invalidChar);
                if (getContext() != null) {
                    SimpleDialog.showError(getContext(), Html.fromHtml(message));
                }
                res = "";
            }

            return res;
        }
    };

    public MPhoneEditText(Context context) {
        super(context);
        init();
    }

    public MPhoneEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public MPhoneEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[] { mFilter });
    }
}
