package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Rejects Latin letters, then digits, then any non-word character or underscore except a hyphen or
 * space. The first match wins.
 */
public class ValidatorAddressRegion extends ValidatorPatterns {

    public ValidatorAddressRegion() {
        super();
    }

    public ValidatorAddressRegion(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern("[\\W_&&[^\\- ]]", 110, "Допустимые символы: ", " -")
        );
    }
}
