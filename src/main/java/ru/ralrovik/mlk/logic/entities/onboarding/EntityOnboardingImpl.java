/*
 * Carries onboarding data for one screen: an onboarding id, a screen id and a list of content
 * items. It implements the components library's EntityOnboarding interface. Every field starts
 * null and is filled through the setters.
 */
package ru.ralrovik.mlk.logic.entities.onboarding;

import java.util.List;

import ru.quararo.components.logic.entities.EntityOnboardingContent;

/**
 * The interface is named in full because a class called EntityOnboarding in this package would
 * otherwise shadow it.
 */
public class EntityOnboardingImpl implements ru.quararo.components.logic.entities.EntityOnboarding {

    private String onboardingId;
    private String screenId;
    private List<EntityOnboardingContent> content;

    @Override
    public List<EntityOnboardingContent> getContent() {
        return content;
    }

    @Override
    public String getOnboardingId() {
        return onboardingId;
    }

    @Override
    public String getScreenId() {
        return screenId;
    }

    /**
     * The has* checks use helpers from the implemented interface rather than plain null tests, so
     * they may treat empty values as absent too.
     */
    @Override
    public boolean hasContent() {
        return hasListValue(content);
    }

    @Override
    public boolean hasOnboardingId() {
        return hasStringValue(onboardingId);
    }

    @Override
    public boolean hasScreenId() {
        return hasStringValue(screenId);
    }

    public void setContent(List<EntityOnboardingContent> content) {
        this.content = content;
    }

    public void setOnboardingId(String onboardingId) {
        this.onboardingId = onboardingId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }
}
