package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.content.res.Configuration;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.filters.ValidationFilters;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorLength;

/**
 * Поле ввода одноразового кода (OTP).
 * Имеет возможность указывать длину требуемого кода (для ограничения ввода и валидации).
 */

public final class FieldOtp extends FieldText {

    public FieldOtp(Context context) {
        this(context, null);
    }

    public FieldOtp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldOtp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //------------------------------------------------------------------------------------------------------------------------

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper wrapper) {
        // Built on the text edit but switched to numeric input.
        CustomEditText edit = super.createEdit(wrapper);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setRawInputType(Configuration.KEYBOARD_12KEY);
        setHint(getResources().getString(R.string.uikit_filed_otp_hint));
        return edit;
    }

    //------------------------------------------------------------------------------------------------------------------------

    public FieldOtp setOtpLength(@Nullable Integer length) {
        return setOtpLength(length, null);
    }

    /**
     * Длина кода для ограничения ввода и валидации.
     *
     * @param length       кол-во символов, либо null, если длина не регламентируется
     * @param errorMessage текст для ошибки валидации. Актуально только в случае установки значения length,
     *                     для null само сообщение не используется.
     */
    public FieldOtp setOtpLength(@Nullable Integer length, @Nullable String errorMessage) {
        // The filter is replaced on every call, also when length is null.
        setFilter(ValidationFilters.getFilterOtp(length));

        // With a null length the previously set validator is kept. Otherwise the text must be
        // exactly length characters, and errorMessage is shown on a mismatch.
        if (length != null) {
            setValidator(
                new ValidatorLength().setEqual(length, errorMessage)
            );
        }
        return this;
    }
}
