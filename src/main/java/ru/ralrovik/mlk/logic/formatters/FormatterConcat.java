/*
 * Joins strings with a configurable delimiter, skipping null and empty items, and can add copies
 * of the delimiter at the start and end. Settings live in the instance and stay in force across
 * calls until changed or reset, so a shared instance carries its configuration to every caller.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class FormatterConcat {

    private static final String DELIMETER_DEFAULT = "";
    private static final String EMPTY_STRING = "";

    private String delimeter = DELIMETER_DEFAULT;
    private boolean addStartDelimeter = false;
    private boolean addEndDelimeter = false;

    public FormatterConcat setDelimiter(String delimeter) {
        this.delimeter = delimeter;
        return this;
    }

    public FormatterConcat addStartDelimiter() {
        addStartDelimeter = true;
        return this;
    }

    public FormatterConcat addEndDelimiter() {
        addEndDelimeter = true;
        return this;
    }

    public FormatterConcat resetDelimiter() {
        delimeter = DELIMETER_DEFAULT;
        addStartDelimeter = false;
        addEndDelimeter = false;
        return this;
    }

    /**
     * The cast makes this call resolve to the private list-plus-varargs overload with no varargs.
     */
    public String format(List<String> items) {
        return format(items, (String[]) null);
    }

    public String format(String... items) {
        return format(null, items);
    }

    private String format(List<String> items, String... itemsVararg) {
        String result = EMPTY_STRING;

        List<String> itemsSafe = getListWithoutNulls(items, itemsVararg);

        // When nothing survives filtering, the result is "" with no start or end delimiter. For
        // example, delimiter ", " with the start flag on and items "a", null, "", "b" gives ", a,
        // b".
        if (!UtilCollections.isEmpty(itemsSafe)) {
            if (addStartDelimeter) {
                result += delimeter;
            }

            result += TextUtils.join(delimeter, itemsSafe);

            if (addEndDelimeter) {
                result += delimeter;
            }
        }

        return result;
    }

    private List<String> getListWithoutNulls(List<String> items, String... itemsVararg) {
        List<String> itemsSafe = null;

        // A non-empty list takes precedence and the varargs are ignored. A null or empty list
        // falls back to the varargs, and if both are absent the result is null.
        if (!UtilCollections.isEmpty(items)) {
            itemsSafe = new ArrayList<>(items);
        } else if (itemsVararg != null) {
            itemsSafe = new ArrayList<>(Arrays.asList(itemsVararg));
        }

        if (!UtilCollections.isEmpty(itemsSafe)) {
            // Removes every "" and every null from the copy, leaving the caller's list untouched.
            itemsSafe.removeAll(Arrays.asList(EMPTY_STRING, null));
        }

        return itemsSafe;
    }
}
