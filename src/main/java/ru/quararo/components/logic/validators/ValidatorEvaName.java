/*
 * Lets through only text that none of three checks hits: digits (103), Latin letters (101), then
 * any non-space symbol or underscore (120), all with one shared message.
 */
package ru.quararo.components.logic.validators;

import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorEvaName extends ValidatorPatterns {

    public ValidatorEvaName() {
        super();
    }

    public ValidatorEvaName(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    /**
     * Compiles directly, bypassing the shared cache, so these codes and this text are never
     * replaced by a cached entry for the same regex; ValidatorPatterns asks for the list once per
     * instance.
     */
    private PatternError getEvaPattern(String patternString, int errorCode) {
        return new PatternError(
                Pattern.compile(patternString),
                errorCode,
                "Используйте только кириллицу и пробелы"
        );
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                getEvaPattern("[0-9]", 103),
                getEvaPattern("[a-zA-Z]", 101),
                getEvaPattern("[\\W_&&[^ ]]", 120)
        );
    }
}
