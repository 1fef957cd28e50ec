/*
 * Base for validators that reject text containing any forbidden character class. A subclass
 * supplies an ordered list of PatternError entries. On the first validation the list is fetched
 * once, under a per-instance lock, and each entry's message is registered for its code. Each check
 * then walks the list in order and returns the code of the first regex found anywhere in the text,
 * or null when none matches or the text is empty. Entries built through getPattern come from a
 * static cache shared by every subclass.
 */
package ru.quararo.components.logic.validators;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import ru.zenbeno.async.tasks.TasksDisposer;

public abstract class ValidatorPatterns extends Validator<String> {

    // Compiled patterns shared by all validators, keyed by regex
    private static ConcurrentHashMap<String, PatternError> patternsCache = new ConcurrentHashMap<>();

    /**
     * Ordered checks for this instance; null until the first validation call, then kept.
     */
    private List<PatternError> patterns;
    private final Object patternsLock = new Object();

    public ValidatorPatterns() {
        super();
    }

    public ValidatorPatterns(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    /**
     * Returns the cached entry for a regex when present, otherwise compiles and stores one.
     * Entries are keyed by the regex string alone, so a later call with the same regex but another
     * code or text gets the first stored entry.
     */
    private static PatternError getPattern(String patternString, int errorCode, String errorText) {
        if (patternsCache.containsKey(patternString)) return patternsCache.get(patternString);

        PatternError patternError = new PatternError(
                Pattern.compile(patternString),
                errorCode,
                errorText
        );

        patternsCache.put(patternString, patternError);

        return patternError;
    }

    /**
     * Joins a lead-in with the list of allowed characters, e.g. "Допустимые символы: " plus " -"
     * forms the full message.
     */
    protected static PatternError getPattern(String patternString, int errorCode, String errorText, String errorTextAppend) {
        return getPattern(patternString, errorCode, errorText + errorTextAppend);
    }

    protected static PatternError patternCyrillic() {
        return getPattern("[а-яА-ЯёЁ]", 102, "Недопустимо вводить русские буквы");
    }

    protected static PatternError patternDigits() {
        return getPattern("[0-9]", 103, "Недопустимо вводить цифры");
    }

    protected static PatternError patternLatin() {
        return getPattern("[a-zA-Z]", 101, "Недопустимо вводить латинские буквы");
    }

    protected static List<PatternError> patternSpecialSymbols() {
        // Matches any non-word character not in the listed allowed set (underscore and space
        // included there), giving code 106.
        return patternsOf(getPattern("[\\W_&&[^ .,–\\-—!?/\\\\@':;_+=<>№()\"«»]]", 106, "Допустимые символы: ", " . , – - — ! ? / \\ @ ' : ; _ + = < > № ( ) \" « »"));
    }

    protected static PatternError patternSymbols() {
        // Matches any non-word character or underscore except a space.
        return getPattern("[\\W_&&[^ ]]", 100, "Недопустимо вводить спецсимволы");
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the argument array.
     */
    protected static List<PatternError> patternsOf(PatternError... patterns) {
        return Arrays.asList(patterns);
    }

    protected static List<PatternError> patternsPassword() {
        return patternsOf(
                patternCyrillic(),
                patternSymbols()
        );
    }

    protected abstract List<PatternError> getPatterns();

    @Override
    protected Integer validation() {
        // The lock stops two threads from both fetching the list and registering texts; the null
        // test inside it limits setup to once per instance.
        synchronized (patternsLock) {
            if (this.patterns == null) {
                this.patterns = getPatterns();

                // Registers each entry's message under its code, so a returned code maps to its
                // text.
                preparePatterns();
            }
        }

        return validationPatterns(value, 0);
    }

    private void preparePatterns() {
        for (int i = 0; i < patterns.size(); i++) {
            PatternError pattern = patterns.get(i);
            setCustomErrorText(pattern.errorCode, pattern.error);
        }
    }

    private Integer validationPatterns(String value, int patternPosition) {
        // A null or empty value ends the walk with no error, as does running past the last entry.
        if (patternPosition >= patterns.size() || TextUtils.isEmpty(value)) return null;

        PatternError patternError = patterns.get(patternPosition);

        // find() looks for the class anywhere in the text, so one bad character is enough; e.g.
        // "Ab" against [a-zA-Z] hits at 'A'.
        if (patternError.pattern.matcher(value).find()) return patternError.errorCode;

        return validationPatterns(value, patternPosition + 1);
    }

    /**
     * Pairs a compiled regex with the code returned on a hit and the message registered for that
     * code.
     */
    public static class PatternError {
        public Pattern pattern;
        public Integer errorCode;
        public String error;

        public PatternError(Pattern pattern, int errorCode, String error) {
            this.pattern = pattern;
            this.errorCode = errorCode;
            this.error = error;
        }
    }
}
