/*
 * Fails with 101 on any Latin letter. Otherwise it fails with 109 on an underscore or a non-word
 * character the class does not exclude; dash, dot and space are among the exclusions. An empty
 * value passes.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportIssuedBy extends ValidatorPatterns {

    public ValidatorPassportIssuedBy() {
        super();
    }

    public ValidatorPassportIssuedBy(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern("[\\W_&&[^\\-.\u2116 ]]", 109,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ", " \u2116 . -")
        );
    }
}
