/*
 * Onboarding response that names a screen and an onboarding id and holds a list of
 * DataEntityOnboardingContent items. Unlike most responses here, it has setters for all three
 * fields, so code can build or adjust it as well as read it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityOnboarding extends DataEntityApiResponse {

    private String screenId;
    private String onboardingId;
    /**
     * hasContent uses the inherited hasListValue; setContent stores the given list reference as
     * is.
     */
    private List<DataEntityOnboardingContent> content;

    public List<DataEntityOnboardingContent> getContent() {
        return content;
    }

    public String getOnboardingId() {
        return onboardingId;
    }

    public String getScreenId() {
        return screenId;
    }

    public boolean hasContent() {
        return hasListValue(content);
    }

    public boolean hasOnboardingId() {
        return hasStringValue(onboardingId);
    }

    public boolean hasScreenId() {
        return hasStringValue(screenId);
    }

    public void setContent(List<DataEntityOnboardingContent> content) {
        this.content = content;
    }

    public void setOnboardingId(String onboardingId) {
        this.onboardingId = onboardingId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }
}
