/*
 * Validates an e-mail field in three steps: the character patterns, then emptiness, then the full
 * address check. It returns the first error code found, or null when the value is valid.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.quararo.components.logic.validators.ValidatorPatterns;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.utils.validation.UtilValidationMail;

public class ValidatorMail extends ValidatorPatterns {

    public ValidatorMail() {
    }

    public ValidatorMail(TasksDisposer disposer) {
        super(disposer);

        // Only this constructor registers the custom text for code 117.
        setCustomErrorText(117, "Некорректный e-mail");
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternCyrillic(),
                getPattern("[\\W_&&[^\\-.'_+@ ]]", 104, "Допустимые символы: ", " - . ' + _ @")
        );
    }

    @Override
    protected Integer validation() {
        Integer error = super.validation();

        if (error == null) {
            error = validationStringValueEmpty();

            if (error == null) {
                if (!UtilValidationMail.isValid(value)) {
                    error = 117;
                }
            }
        }

        return error;
    }
}
