/*
 * Maps an input string to a filtered string.
 */
package ru.zenbeno.uikit.fields.interfaces;

@FunctionalInterface
public interface IFieldFilter {
	String filter(String value);
}
