/*
 * Extends EntityNameId, so the offer also carries an optional id and name. This class adds display
 * fields, each optional string having a matching has* check built on hasStringValue from the
 * entity base.
 */
package ru.ralrovik.mlk.logic.entities;

/**
 * The promo offer of a services category: description, picture, time left (as shown), and the
 * list button's text and whether it is the rounded (filled) one.
 */
public class EntityServicesPromoOffer extends EntityNameId {

    private String description;
    private String imageUrl;
    /**
     * remainingTime is a ready-made string; nothing here computes it or counts it down.
     */
    private String remainingTime;
    private String buttonText;
    /**
     * buttonRounded is a primitive boolean, so it reads false, the non-rounded button, until set
     * to true.
     */
    private boolean buttonRounded;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public boolean hasRemainingTime() {
        return hasStringValue(remainingTime);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Checked separately from isButtonRounded, so the rounded flag can be true while no button
     * text is set.
     */
    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean isButtonRounded() {
        return buttonRounded;
    }

    public void setButtonRounded(boolean buttonRounded) {
        this.buttonRounded = buttonRounded;
    }
}
