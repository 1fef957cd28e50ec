package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the viewer to close; onboarding tells whether the onboarding list was open.
 */
public class CloseNarrativeEvent {
    private boolean onboarding;

    public CloseNarrativeEvent() {
    }

    public CloseNarrativeEvent(boolean onboarding) {
        this.onboarding = onboarding;
    }

    public boolean isOnboarding() {
        return onboarding;
    }
}
