/*
 * Validates a string by searching it for forbidden characters. Each subclass supplies an ordered
 * list of PatternError entries, each pairing a regex with an error code and a message. On the
 * first validation the list is fetched once per instance, and its codes and messages are copied
 * into the inherited errors map so getErrorText can resolve them. Patterns are tried in list
 * order, and the first one found anywhere in the value decides the code. No match, or an empty
 * value, means valid. Compiled patterns are shared across instances through a static cache.
 */
package ru.ralrovik.mlk.logic.validators;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import ru.zenbeno.async.tasks.TasksDisposer;

public abstract class ValidatorPatterns extends Validator<String> {

    public static class PatternError {
        public Pattern pattern;
        public String error;
        public Integer errorCode;

        /**
         * errorCode is also the key under which error is registered in the validator's errors map.
         */
        public PatternError(Pattern pattern, int errorCode, String error) {
            this.pattern = pattern;
            this.errorCode = errorCode;
            this.error = error;
        }
    }

    private List<PatternError> patterns;
    private final Object patternsLock = new Object();
    /**
     * Keyed by the raw regex text, before the \W rewrite. Entries are never removed.
     */
    private static ConcurrentHashMap<String, PatternError> patternsCache = new ConcurrentHashMap<>();

    ValidatorPatterns() {
        super();
    }

    ValidatorPatterns(TasksDisposer disposer) {
        super(disposer);
    }

    private static PatternError getPattern(String pattern, int code, String error) {
        // The first call for a given regex fixes its code and message. A later call with the same
        // regex but a different code or message gets the cached entry unchanged.
        if (patternsCache.containsKey(pattern)) {
            return patternsCache.get(pattern);
        } else {
            // \W spelled out as Android's engine reads it (a letter of any script is a word character), so the JVM agrees
            PatternError patternError = new PatternError(Pattern.compile(pattern.replace("\\W", "[^\\p{L}\\p{M}\\p{Nd}\\p{Pc}]")), code, error);
            patternsCache.put(pattern, patternError);
            return patternError;
        }
    }

    protected static PatternError getPattern(String pattern, int code, String errorHead, String errorTail) {
        return getPattern(pattern, code, errorHead + errorTail);
    }

    protected static PatternError patternCyrillic() {
        return getPattern("[\u0430-\u044f\u0410-\u042f\u0451\u0401]", 102,
                "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e \u0432\u0432\u043e\u0434\u0438\u0442\u044c \u0440\u0443\u0441\u0441\u043a\u0438\u0435 \u0431\u0443\u043a\u0432\u044b");
    }

    protected static PatternError patternDigits() {
        return getPattern("[0-9]", 103,
                "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e \u0432\u0432\u043e\u0434\u0438\u0442\u044c \u0446\u0438\u0444\u0440\u044b");
    }

    protected static PatternError patternLatin() {
        return getPattern("[a-zA-Z]", 101,
                "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e \u0432\u0432\u043e\u0434\u0438\u0442\u044c \u043b\u0430\u0442\u0438\u043d\u0441\u043a\u0438\u0435 \u0431\u0443\u043a\u0432\u044b");
    }

    /**
     * Same rule as patternSymbols, but it also spares the listed punctuation, so only characters
     * outside that list produce code 106.
     */
    protected static List<PatternError> patternSpecialSymbols() {
        return patternsOf(
                getPattern("[\\W_&&[^ .,\u2013\\-\u2014!?/\\\\@':;_+=<>\u2116()\"\u00ab\u00bb]]", 106,
                        "\u0414\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b: ",
                        " . , \u2013 - \u2014 ! ? / \\ @ ' : ; _ + = < > \u2116 ( ) \" \u00ab \u00bb")
        );
    }

    protected static PatternError patternSymbols() {
        // Underscore is named explicitly because it is connector punctuation and so counts as a
        // word character. Only space is exempt, so "12/3" fails with 100 while "12 3" passes.
        return getPattern("[\\W_&&[^ ]]", 100,
                "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e \u0432\u0432\u043e\u0434\u0438\u0442\u044c \u0441\u043f\u0435\u0446\u0441\u0438\u043c\u0432\u043e\u043b\u044b");
    }

    protected static List<PatternError> patternsOf(PatternError... patterns) {
        // Returns a fixed-size list backed by the arguments; its order is the order the checks run
        // in.
        return Arrays.asList(patterns);
    }

    protected static List<PatternError> patternsPassword() {
        // Runs the patternCyrillic check (102) before the symbol check (100).
        return patternsOf(patternCyrillic(), patternSymbols());
    }

    protected abstract List<PatternError> getPatterns();

    private void preparePatterns() {
        for (int i = 0 ; i < patterns.size() ; i++) {
            PatternError patternError = patterns.get(i);
            setCustomErrorText(patternError.errorCode, patternError.error);
        }
    }

    @Override
    protected Integer validation() {
        // The list is loaded lazily, once per instance. The lock makes concurrent first runs fetch
        // the list and register its messages only once.
        synchronized (patternsLock) {
            if (patterns == null) {
                patterns = getPatterns();
                preparePatterns();
            }
        }
        return validationPatterns(value, 0);
    }

    private Integer validationPatterns(String value, int i) {
        // Each recursive call tests one pattern, and find() matches anywhere in the value. For
        // example, ValidatorAddressFlat with "a#" matches the Latin pattern at index 0 and returns
        // 101, so the symbol check never runs.
        if (i < patterns.size() && !TextUtils.isEmpty(value)) {
            PatternError patternError = patterns.get(i);
            Pattern pattern = patternError.pattern;
            if (pattern.matcher(value).find()) {
                return patternError.errorCode;
            } else {
                return validationPatterns(value, i + 1);
            }
        } else {
            return null;
        }
    }
}
