/*
 * Carries a single boolean, fixed at construction and read only through isEnable.
 */
package ru.ralrovik.mlk.events;

public class OnAutoLoginUpdateEvent {

    private boolean enable;

    public OnAutoLoginUpdateEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
