package ru.quararo.components.logic.entities;

import java.util.List;

/**
 * An onboarding: its id, the screen it belongs to and its steps.
 */
public interface EntityOnboarding extends Entity {

    List<EntityOnboardingContent> getContent();

    String getOnboardingId();

    String getScreenId();

    boolean hasContent();

    boolean hasOnboardingId();

    boolean hasScreenId();
}
