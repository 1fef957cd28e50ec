/*
 * An empty placeholder class with no fields or methods.
 */
package ru.zenbeno.ui.views;

public class CustomTextView {}
