package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Rejects Latin letters first, then any non-word character or underscore other than a hyphen or
 * space.
 */
public class ValidatorAddressStreet extends ValidatorPatterns {

    public ValidatorAddressStreet() {
        super();
    }

    public ValidatorAddressStreet(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern("[\\W_&&[^\\- ]]", 112, "Допустимые символы: ", " -")
        );
    }
}
