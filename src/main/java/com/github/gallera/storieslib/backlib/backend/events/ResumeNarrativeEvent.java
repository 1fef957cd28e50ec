package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The viewer resumed; withBackground tells whether the app came from the background.
 */
public class ResumeNarrativeEvent {
    private boolean withBackground;

    public ResumeNarrativeEvent(boolean withBackground) {
        this.withBackground = withBackground;
    }

    public boolean isWithBackground() {
        return withBackground;
    }
}
