package ru.quararo.components.logic.entities;

/**
 * One onboarding step: its title, text and button text.
 */
public interface EntityOnboardingContent extends Entity {

    String getTitle();

    String getSubTitle();

    String getButtonText();
}
