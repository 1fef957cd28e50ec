/*
 * Joins strings with a configurable delimiter, taken either from a list or from varargs, after
 * dropping null and empty entries. The setters return this for chaining and change the instance's
 * state, which then applies to every later format call until resetDelimiter restores the defaults.
 */
package ru.quararo.components.logic.formatters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class FormatterConcat {

    private static final String DELIMITER_DEFAULT = "";
    private static final String EMPTY_STRING = "";
    private String delimiter = DELIMITER_DEFAULT;
    private boolean addStartDelimiter = false;
    private boolean addEndDelimiter = false;

    /**
     * Start and end delimiters are added only when at least one value survives filtering, so input
     * that is all empty gives "" whatever the flags; with delimiter ", " and the start flag set,
     * ["a", "", "b"] gives ", a, b".
     */
    private String format(List<String> values, String... textValues) {
        final List<String> valuesFormatted = getListWithoutNulls(values, textValues);
        String stringBuilder = EMPTY_STRING;

        if (!UtilCollections.isEmpty(valuesFormatted)) {
            if (addStartDelimiter) {
                stringBuilder += delimiter;
            }

            stringBuilder += TextUtils.join(delimiter, valuesFormatted);

            if (addEndDelimiter) {
                stringBuilder += delimiter;
            }
        }

        return stringBuilder;
    }

    private List<String> getListWithoutNulls(List<String> values, String... textValues) {
        List<String> result = null;

        // A non-empty list wins, and the varargs are used only when the list is null or empty, so
        // the two sources are never merged.
        if (!UtilCollections.isEmpty(values)) {
            result = new ArrayList<>(values);

        } else if (textValues != null) {
            result = new ArrayList<>(Arrays.asList(textValues));
        }

        if (!UtilCollections.isEmpty(result)) {
            // removeAll drops every occurrence of both "" and null, not only the first, and it
            // works on a new ArrayList, so the caller's list is left unchanged.
            result.removeAll(Arrays.asList("", null));
        }

        return result;
    }

    public FormatterConcat addEndDelimiter() {
        addEndDelimiter = true;
        return this;
    }

    public FormatterConcat addStartDelimiter() {
        addStartDelimiter = true;
        return this;
    }

    public String format(List<String> values) {
        return format(values, (String[]) null);
    }

    public String format(String... textValues) {
        return format(null, textValues);
    }

    public FormatterConcat resetDelimiter() {
        delimiter = DELIMITER_DEFAULT;
        addStartDelimiter = false;
        addEndDelimiter = false;
        return this;
    }

    public FormatterConcat setDelimiter(String delimiter) {
        this.delimiter = delimiter;
        return this;
    }
}
