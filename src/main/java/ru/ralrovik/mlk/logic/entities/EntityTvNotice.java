/*
 * Describes a notice for the TV screen whose description, button text and tracking name are
 * Android string resource ids, not text, with a flag marking it as a problem notice. LoaderTvInfo
 * fills it either for a negative balance or for a personal account that is not activated.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityTvNotice extends Entity {

    /**
     * Integer so that null can mean unset; when set, each of these holds an R.string id to resolve
     * at display time.
     */
    private Integer description;
    private Integer buttonText;
    private Integer trackingName;
    private boolean isTypeProblem;

    public EntityTvNotice() {

    }

    public Integer getButtonText() {
        return buttonText;
    }

    public Integer getDescription() {
        return description;
    }

    public Integer getTrackingName() {
        return trackingName;
    }

    public boolean hasButtonText() {
        return buttonText != null;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public boolean hasTrackingName() {
        return trackingName != null;
    }

    /**
     * True for the negative balance notice and false for the personal account notice, as set by
     * LoaderTvInfo.
     */
    public boolean isTypeProblem() {
        return isTypeProblem;
    }

    public void setButtonText(Integer buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(Integer description) {
        this.description = description;
    }

    public void setIsTypeProblem(boolean typeProblem) {
        isTypeProblem = typeProblem;
    }

    public void setTrackingName(Integer trackingName) {
        this.trackingName = trackingName;
    }
}
