package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The article reader paused; withBackground tells whether the app went to the background.
 */
public class PauseArticleEvent {
    private boolean withBackground;

    public PauseArticleEvent(boolean withBackground) {
        this.withBackground = withBackground;
    }

    public boolean isWithBackground() {
        return withBackground;
    }
}
