/*
 * Declares an empty class with no fields or methods.
 */
package ru.zenbeno.uikit.customviews;

public class CustomTextView {
}
