/*
 * Base for text fields checked by a pluggable Validator. validateValue hands the validator's
 * result, or null when no validator is set, to the error listener, and validateByInput makes
 * validate run on every text change. setFilter applies a filter's input type, maximum length and
 * character restriction, each one only when the filter defines it.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.util.AttributeSet;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.filters.ValidationFilters;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;
import ru.zenbeno.uikit_2_0.fields.validators.Validator;

public abstract class FieldBaseString extends FieldBase
{
    protected boolean validateByInput;

    private Validator validator;

    public FieldBaseString(Context context)
    {
        super(context);
    }

    public FieldBaseString(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FieldBaseString(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    protected Validator getValidator()
    {
        return validator;
    }

    public FieldBaseString setFilter(ValidationFilters.Filter filter)
    {
        if (filter.hasInputType())
        {
            setInputType(filter.getInputType());
        }

        if (filter.hasMaxLength())
        {
            setMaxLength(filter.getMaxLength());
        }

        if (filter.hasValidChars())
        {
            applyFilter(filter);
        }

        return this;
    }

    public FieldBaseString setValidator(Validator validator)
    {
        this.validator = validator;
        return this;
    }

    @Override
    public void validateByInput()
    {
        validateByInput = true;
        // Each change calls validateByInputValue, which subclasses can override; by default it
        // runs a full validate.
        getEdit().addTextChangedListener((UiKitITextChangedValue)this::validateByInputValue);
        hideErrorByInput(false);
    }

    protected void validateByInputValue(String value)
    {
        validate();
    }

    @Override
    protected void validateValue(String value, KitValueListener<String> error)
    {
        error.value(validator != null ? validator.validate(value) : null);
    }
}
