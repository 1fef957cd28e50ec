package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Rejects Latin letters first, then any non-word character or underscore other than a hyphen or
 * space.
 */
public class ValidatorAddressCity extends ValidatorPatterns {

    public ValidatorAddressCity() {
        super();
    }

    public ValidatorAddressCity(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern("[\\W_&&[^\\- ]]", 111, "Допустимые символы: ", " -")
        );
    }
}
