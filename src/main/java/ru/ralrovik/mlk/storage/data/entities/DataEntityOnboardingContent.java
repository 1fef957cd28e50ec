/*
 * Holds the title, subtitle and button text of an onboarding screen. Unlike most of these entities
 * it has a setter for each field, so the texts can be filled or replaced in code after the object
 * is built. Each has-check then reports on the latest value set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The texts of an onboarding screen.
 */
public class DataEntityOnboardingContent extends BaseEntity {

    private String title;
    private String subTitle;
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
