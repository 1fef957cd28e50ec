/*
 * Lists the patterns ValidatorPatterns checks a person's name against.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonName extends ValidatorPatterns {

    public ValidatorPersonName() {}

    public ValidatorPersonName(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // The character class matches any non-word character or underscore except hyphen,
        // apostrophe and space, so those three characters stay allowed.
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern("[\\W_&&[^\\-' ]]", 107,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ",
                        " - '")
        );
    }
}
