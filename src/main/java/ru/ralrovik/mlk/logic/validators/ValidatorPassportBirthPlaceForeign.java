package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportBirthPlaceForeign extends ValidatorPatterns {

    public ValidatorPassportBirthPlaceForeign() {
        super();
    }

    public ValidatorPassportBirthPlaceForeign(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // Cyrillic is checked first (102). Code 115 then applies to any underscore or non-word
        // character other than dash, apostrophe, slash, backslash, dot and space.
        return patternsOf(
                patternCyrillic(),
                getPattern("[\\W_&&[^\\-'/\\.\\\\ ]]", 115,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ", " - \\ / .")
        );
    }
}
