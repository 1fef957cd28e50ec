/*
 * Contract for objects that can report whether they hold no content.
 */
package ru.ralrovik.mlk.utils;

public interface IEmpty {
    boolean isEmpty();
}
