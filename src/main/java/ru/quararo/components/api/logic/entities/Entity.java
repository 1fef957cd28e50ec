/*
 * Default presence checks and null handling for entity fields, delegating strings to TextUtils and
 * arrays and lists to UtilCollections.
 */
package ru.quararo.components.api.logic.entities;

import android.text.TextUtils;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public interface Entity {

    default boolean hasStringValue(CharSequence value) {
        // TextUtils.isEmpty is true for both null and zero length, so this returns false in either
        // case.
        return !TextUtils.isEmpty(value);
    }

    default boolean hasArrayValue(Object[] values) {
        return !UtilCollections.isEmpty(values);
    }

    default boolean hasListValue(List values) {
        return !UtilCollections.isEmpty(values);
    }

    /**
     * Null-safe unboxing: null maps to 0, so getNotNullValue(null) is 0 and getNotNullValue(7) is
     * 7.
     */
    default int getNotNullValue(Integer value) {
        if (value == null) return 0;
        else return value;
    }
}
