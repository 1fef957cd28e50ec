/*
 * Lists the patterns ValidatorPatterns checks a foreign-form surname against; the set matches
 * ValidatorPersonNameForeign apart from code 118.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonSurnameForeign extends ValidatorPatterns {

    public ValidatorPersonSurnameForeign() {}

    public ValidatorPersonSurnameForeign(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // Without patternLatin, only patternDigits and the class covering non-word characters or
        // underscores outside hyphen, apostrophe, parentheses, dot and space are listed.
        return patternsOf(
                patternDigits(),
                getPattern("[\\W_&&[^\\-'(). ]]", 118,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ",
                        " ( ) ' - .")
        );
    }
}
