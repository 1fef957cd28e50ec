/*
 * Base for regex validators: each subclass supplies an ordered list of PatternError pairs through
 * getPatterns. validate returns the message of the first pattern found anywhere in the value, or
 * null when none matches or the value is blank. Compiled patterns are shared by every instance
 * through a static cache keyed by the regex string. Each instance reads its list once, during
 * construction.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class ValidatorPatterns extends Validator {

    /**
     * Keyed by regex text only, so a later request for the same regex with a different message
     * gets the message cached by the first request.
     */
    private static final ConcurrentHashMap<String, PatternError> patternsCache = new ConcurrentHashMap<>();

    /**
     * Runs inside the base constructor before subclass fields are initialised, so getPatterns must
     * not rely on subclass instance state.
     */
    private final List<PatternError> patterns = getPatterns();

    private static PatternError getPattern(String pattern, String error) {

        if (patternsCache.containsKey(pattern)) return patternsCache.get(pattern);

        PatternError patternError = new PatternError(Pattern.compile(pattern), error);
        patternsCache.put(pattern, patternError);

        return patternError;
    }

    protected static PatternError getPattern(String pattern, String errorSymbolsAllowedText, String symbolsAllowed) {
        // Example: ERROR_SYMBOLS_ALLOWED plus PTRN_NAME_SYMBOLS gives the allowed-symbols prefix
        // followed by " - '".
        String error = errorSymbolsAllowedText + symbolsAllowed;
        return getPattern(pattern, error);
    }

    protected static PatternError patternCyrillic() {
        return getPattern(ValidationConfig.PTRN_CYRILLIC, ValidationConfig.ERROR_CYRILLIC);
    }

    protected static PatternError patternDigits() {
        return getPattern(ValidationConfig.PTRN_DIGITS, ValidationConfig.ERROR_DIGITS);
    }

    protected static List<PatternError> patternSpecialSymbols() {
        PatternError pattern = getPattern(
                ValidationConfig.PTRN_SPECIAL_CHARACTERS,
                ValidationConfig.ERROR_SYMBOLS_ALLOWED,
                ValidationConfig.PTRN_SPECIAL_CHARACTERS_SYMBOLS
        );
        return patternsOf(pattern);
    }

    protected static PatternError patternLatin() {
        return getPattern(ValidationConfig.PTRN_LATIN, ValidationConfig.ERROR_LATIN);
    }

    protected static PatternError patternSymbols() {
        return getPattern(ValidationConfig.PTRN_SYMBOLS, ValidationConfig.ERROR_SYMBOLS);
    }

    protected static List<PatternError> patternsOf(PatternError... patterns) {
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // elements throws.
        return Arrays.asList(patterns);
    }

    /**
     * недопустимо вводить русские буквы и спецсимволы
     */
    protected static List<PatternError> patternsPassword() {
        return patternsOf(
                patternCyrillic(),
                patternSymbols()
        );
    }

    protected abstract List<PatternError> getPatterns();

    /**
     * Walks the list recursively from index, one call per pattern tried, so the stack depth grows
     * with the list length.
     */
    private String validationPatterns(String value, int index) {
        if (index >= patterns.size() || TextUtils.isEmpty(value)) {
            return null;
        } else {
            PatternError patternError = patterns.get(index);
            Pattern pattern = patternError.pattern;
            // Uses find, not matches, so one offending character anywhere is enough; "Ivan1" under
            // ValidatorPersonSurname stops at the Latin pattern before digits are tried.
            if (pattern.matcher(value).find()) {
                return patternError.error;
            } else {
                return validationPatterns(value, index + 1);
            }
        }
    }

    @Override
    public String validate(String value) {
        return validationPatterns(value, 0);
    }

    /**
     * Pairs a compiled pattern with the message returned when it is found. Instances from
     * getPattern are shared through the cache, so changing their public fields affects every
     * validator using that regex.
     */
    public static class PatternError {

        public PatternError(Pattern pattern, String error) {
            this.pattern = pattern;
            this.error = error;
        }

        public Pattern pattern;
        public String error;

    }

}
