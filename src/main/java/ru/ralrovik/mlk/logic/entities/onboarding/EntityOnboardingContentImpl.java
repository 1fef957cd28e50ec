/*
 * Holds the title, subtitle and button text of an onboarding screen as a mutable object exposed
 * through EntityOnboardingContent. All three fields start null and change only through the
 * setters, since there is no builder or constructor taking values.
 */
package ru.ralrovik.mlk.logic.entities.onboarding;

import ru.quararo.components.logic.entities.EntityOnboardingContent;

public class EntityOnboardingContentImpl implements EntityOnboardingContent {

    private String title;
    private String subTitle;
    private String buttonText;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    /**
     * Presence checks pass the raw field to the inherited hasStringValue, so a setter given null
     * or an empty value is judged by that helper's rule, not here.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
