/*
 * Lists the patterns ValidatorPatterns checks a foreign-form person name against; unlike
 * ValidatorPersonName, it leaves out patternLatin.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonNameForeign extends ValidatorPatterns {

    public ValidatorPersonNameForeign() {}

    public ValidatorPersonNameForeign(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // Exempts hyphen, apostrophe, parentheses, dot and space from the non-word-or-underscore
        // class, matching the text passed after code 114.
        return patternsOf(
                patternDigits(),
                getPattern("[\\W_&&[^\\-'(). ]]", 114,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ",
                        " ( ) ' - .")
        );
    }
}
