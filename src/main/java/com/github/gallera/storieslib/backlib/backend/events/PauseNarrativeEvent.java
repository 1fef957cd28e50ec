package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The viewer paused; withBackground tells whether the app went to the background.
 */
public class PauseNarrativeEvent {
    private boolean withBackground;

    public PauseNarrativeEvent(boolean withBackground) {
        this.withBackground = withBackground;
    }

    public boolean isWithBackground() {
        return withBackground;
    }
}
