/*
 * Carries one error string, set by the constructor and read through getError.
 */
package ru.ralrovik.mlk.events;

public class OnShowErrorEvent {

    private String error;

    public OnShowErrorEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
