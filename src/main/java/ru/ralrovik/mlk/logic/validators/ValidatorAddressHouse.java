package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Rejects Latin letters first, then any non-word character or underscore except a slash or space.
 */
public class ValidatorAddressHouse extends ValidatorPatterns {

    public ValidatorAddressHouse() {
        super();
    }

    public ValidatorAddressHouse(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern("[\\W_&&[^/ ]]", 113, "Допустимые символы: ", " /")
        );
    }
}
