/*
 * Carries one text string, set by the constructor and read through getText.
 */
package ru.ralrovik.mlk.events;

public class OnShowGlobalValidationError {

    private String text;

    public OnShowGlobalValidationError(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
