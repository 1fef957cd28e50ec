/*
 * Records the outcome of an activation request: three flags, an error message, a conflicts text
 * and an optional button with text and link. All flags default to false and all strings to null
 * until they are set, and the string has-methods use hasStringValue. The flags and strings are
 * independent, so nothing here stops a result marked successful from also carrying error text.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSocialInternetActivationResult implements Entity {

    /**
     * Reports the empty-parameters case as a boolean, separate from the error message text.
     */
    private boolean errorEmptyParams;
    private boolean success;
    private boolean showButton;
    private String error;
    private String conflicts;
    private String buttonText;
    private String buttonLink;

    public boolean isErrorEmptyParams() {
        return errorEmptyParams;
    }

    public void setErrorEmptyParams(boolean errorEmptyParams) {
        this.errorEmptyParams = errorEmptyParams;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the flag set by setShowButton; the accessor has no is- or get- prefix.
     */
    public boolean showButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean hasError() {
        return hasStringValue(error);
    }

    public String getConflicts() {
        return conflicts;
    }

    public void setConflicts(String conflicts) {
        this.conflicts = conflicts;
    }

    public boolean hasConflicts() {
        return hasStringValue(conflicts);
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

    public String getButtonLink() {
        return buttonLink;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }
}
