/*
 * Reports an outcome: a success flag, an error text, an empty-parameters error flag, a conflicts
 * text, and an optional button with text and link. Unlike the builder-based entities beside it,
 * this class is mutable and filled through public setters, so a consumer can populate it step by
 * step.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSocialInternetActivationResult implements Entity {

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public boolean isErrorEmptyParams() {
        return errorEmptyParams;
    }

    public String getConflicts() {
        return conflicts;
    }

    /**
     * showButton is read through this method rather than a get- or is-prefixed getter. It and the
     * other booleans default to false until their setters run.
     */
    public boolean showButton() {
        return showButton;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    /**
     * String presence goes through hasStringValue from Entity; the three boolean fields have no
     * has-methods.
     */
    public boolean hasError() {
        return hasStringValue(error);
    }

    public boolean hasConflicts() {
        return hasStringValue(conflicts);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    private boolean success;
    private String error;
    private boolean errorEmptyParams;
    private String conflicts;
    private boolean showButton;
    private String buttonText;
    private String buttonLink;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorEmptyParams(boolean errorEmptyParams) {
        this.errorEmptyParams = errorEmptyParams;
    }

    public void setConflicts(String conflicts) {
        this.conflicts = conflicts;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }
}
