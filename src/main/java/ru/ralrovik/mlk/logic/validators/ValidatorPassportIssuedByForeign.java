package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportIssuedByForeign extends ValidatorPatterns {

    public ValidatorPassportIssuedByForeign() {
        super();
    }

    public ValidatorPassportIssuedByForeign(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        // This is the only check, code 116. It fails on any underscore or non-word character other
        // than dash, apostrophe, brackets, dot, slashes, number sign and space.
        return patternsOf(
                getPattern("[\\W_&&[^\\-'()./\\\\\u2116 ]]", 116,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ", " - \\ / . \u2116")
        );
    }
}
