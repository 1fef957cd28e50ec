package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The article reader resumed; withBackground tells whether the app came from the background.
 */
public class ResumeArticleEvent {
    private boolean withBackground;

    public ResumeArticleEvent(boolean withBackground) {
        this.withBackground = withBackground;
    }

    public boolean isWithBackground() {
        return withBackground;
    }
}
