/*
 * Turns a raw source string into a typed entity of derived forms.
 */
package ru.ralrovik.mlk.storage.common.formatters;

public interface Formatter<T> {
    T format(String original);
}
