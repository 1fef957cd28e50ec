/*
 * Lists the patterns ValidatorPatterns checks a surname against: patternLatin, patternDigits and a
 * character class with code 105.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonSurname extends ValidatorPatterns {

    public ValidatorPersonSurname() {
        super();
    }

    public ValidatorPersonSurname(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // Unlike the name and patronymic classes, this one also exempts parentheses, along with
        // hyphen, apostrophe and space; a dot is still matched.
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern("[\\W_&&[^\\-'() ]]", 105,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ",
                        " - ' ( )")
        );
    }
}
