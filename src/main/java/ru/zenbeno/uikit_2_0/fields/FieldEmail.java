/*
 * An email field built on FieldText, with an email keyboard, an email input filter and an email
 * validator; leading and trailing spaces are trimmed as soon as they appear.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterEmail;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorMail;

public final class FieldEmail extends FieldText
{
    public FieldEmail(Context context)
    {
        this(context, null);
    }

    public FieldEmail(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FieldEmail(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setValidator(new ValidatorMail());
    }

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper context)
    {
        CustomEditText edit = super.createEdit(context);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // setFilters replaces the whole filter array, so any filters the parent edit set are
        // dropped in favour of InputFilterEmail.
        edit.setFilters(new InputFilter[]{new InputFilterEmail()});
        edit.addTextChangedListener((UiKitITextChangedValue)s ->
                                    {
                                        if (s.startsWith(" ") || s.endsWith(" "))
                                        {
                                            edit.setText(s.trim());
                                        }
                                    });
        setHint(getResources().getString(R.string.uikit_field_email_hint));
        return edit;
    }
}
