/*
 * Mutable banner holding button text, image URL and info-story id, each filled through a setter
 * and read through a getter. The has* methods pass their field to the inherited hasStringValue
 * check rather than testing for null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityLoyaltyHezzlGameBanner implements Entity {

    private String buttonText;
    private String imageUrl;
    private String infoStoryId;

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfoStoryId() {
        return infoStoryId;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasInfoStoryId() {
        return hasStringValue(infoStoryId);
    }

    /**
     * Setters accept any value without checks, so use the matching has* method to decide whether a
     * stored value is usable.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfoStoryId(String infoStoryId) {
        this.infoStoryId = infoStoryId;
    }
}
