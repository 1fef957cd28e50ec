package ru.zenbeno.uikit_2_0.fields.validators;

import android.text.TextUtils;

public abstract class Validator {

    /**
     * валидация значения и получение ошибки
     *
     * @return null - значение верное, String - ошибка валидации
     */
    public abstract String validate(String value);

    /**
     * @return текст ошибки для незаполненного поля
     */
    public String getEmptyErrorText() {
        // Subclasses override this to change the empty-field message.
        return ValidationConfig.ERROR_EMPTY;
    }

    /**
     * null and "" both count as empty and yield getEmptyErrorText(). Any other value gives null.
     */
    protected String validationStringValueEmpty(String value) {
        return TextUtils.isEmpty(value) ? getEmptyErrorText() : null;
    }

}
