/*
 * Holds the texts and links for a repricing prompt as five independent nullable strings. Each
 * string has a getter, a setter and a has-check that delegates to hasStringValue inherited from
 * Entity. Callers are expected to test the has-method before showing the matching element.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * Plain mutable holder with no constructor arguments, so every field starts as null until its
 * setter is called.
 */
public class EntityRepriceDetails implements Entity {

    private String repriceUrl;
    private String title;
    private String buttonText;
    private String linkButtonText;
    private String linkButtonUrl;

    public String getRepriceUrl() {
        return repriceUrl;
    }

    public void setRepriceUrl(String repriceUrl) {
        this.repriceUrl = repriceUrl;
    }

    /**
     * Each has-method goes through the shared hasStringValue rule from Entity rather than a bare
     * null check, so all five fields are judged the same way.
     */
    public boolean hasRepriceUrl() {
        return hasStringValue(repriceUrl);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public boolean hasLinkButtonText() {
        return hasStringValue(linkButtonText);
    }

    public String getLinkButtonUrl() {
        return linkButtonUrl;
    }

    public void setLinkButtonUrl(String linkButtonUrl) {
        this.linkButtonUrl = linkButtonUrl;
    }

    public boolean hasLinkButtonUrl() {
        return hasStringValue(linkButtonUrl);
    }
}
