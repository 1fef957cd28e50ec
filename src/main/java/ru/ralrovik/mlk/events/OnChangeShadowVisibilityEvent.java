/*
 * Carries one visibility flag, set only by the constructor and read through isVisible.
 */
package ru.ralrovik.mlk.events;

public class OnChangeShadowVisibilityEvent {

    private boolean isVisible;

    public OnChangeShadowVisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
