/*
 * Validates an e-mail in three stages: the pattern checks (Cyrillic letters 102, symbols outside -
 * . ' + _ @ and space 104), then the empty-value check, then UtilValidationMail.isValid, failing
 * with 117.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.utils.validation.UtilValidationMail;

public class ValidatorMail extends ValidatorPatterns {

    public ValidatorMail() {
        super();

        // Code 117 is not in the pattern list, so preparePatterns never registers it; its text is
        // set here instead.
        setCustomErrorText(117, "Некорректный e-mail");
    }

    public ValidatorMail(TasksDisposer tasksDisposer) {
        super(tasksDisposer);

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
        // The pattern checks pass empty text, so the empty check that follows is what catches it.
        Integer errorCode = super.validation();
        if (errorCode != null) return errorCode;

        errorCode = validationStringValueEmpty();
        if (errorCode != null) return errorCode;

        return UtilValidationMail.isValid(value) ? null : 117;
    }
}
