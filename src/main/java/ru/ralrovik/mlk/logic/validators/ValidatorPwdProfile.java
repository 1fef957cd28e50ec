/*
 * Checks a profile password with inherited pattern rules. It also records three separate flags,
 * for length in range, a Latin letter present and a digit present, in a Result that the caller
 * reads through getResult after validate.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPatterns;

public class ValidatorPwdProfile extends ValidatorPatterns {

    public final static int PASS_LENGTH_MIN = 6;
    public final static int PASS_LENGTH_MAX = 26;

    private final Pattern patternDigit = Pattern.compile("[0-9]");
    private final Pattern patternChars = Pattern.compile("[a-zA-Z]");

    /**
     * One Result instance is reused and overwritten on every validate call, so readers see only
     * the latest value's flags.
     */
    private Result result = new Result();

    @Override
    protected List<PatternError> getPatterns() {
        return patternsPassword();
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String validate(String value) {
        int passLength = value.length();
        // Both bounds are inclusive: 6 and 26 characters pass, 5 and 27 fail.
        result.isLength = passLength >= PASS_LENGTH_MIN && passLength <= PASS_LENGTH_MAX;
        result.isChars = !value.isEmpty() && patternChars.matcher(value).find();
        result.isDigit = patternDigit.matcher(value).find();
        // The flags are set before the inherited check, so they are filled in even when
        // super.validate reports an error.
        return super.validate(value);
    }

    public class Result {
        public boolean isLength, isChars, isDigit;
    }

}
