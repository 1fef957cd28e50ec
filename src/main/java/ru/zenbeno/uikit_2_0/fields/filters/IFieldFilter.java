/*
 * Single-method contract that turns raw input text into its filtered form.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

@FunctionalInterface
public interface IFieldFilter {
    String filter(String s);
}
