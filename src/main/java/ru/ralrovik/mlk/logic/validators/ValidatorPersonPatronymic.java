/*
 * Lists the patterns ValidatorPatterns checks a patronymic against; the set is the same as in
 * ValidatorPersonName except for code 108.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonPatronymic extends ValidatorPatterns {

    public ValidatorPersonPatronymic() {}

    public ValidatorPersonPatronymic(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // The character class flags non-word characters and underscores other than hyphen,
        // apostrophe and space.
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern("[\\W_&&[^\\-' ]]", 108,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ",
                        " - '")
        );
    }
}
