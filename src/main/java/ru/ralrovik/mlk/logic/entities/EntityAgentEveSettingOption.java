/*
 * Mutable holder for one radio choice of an assistant setting. The String fields are read back
 * through getters, and some have has checks built on hasStringValue from the Entity interface.
 * current is a plain flag that starts false.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One choice of an assistant radio setting: name, value, picture, whether it is the current one, and the voice sample id for the VOICE setting.
 */
public class EntityAgentEveSettingOption implements Entity {

    private String name;
    private String value;
    private String imageUrl;
    /**
     * Primitive, so an option is not current until setCurrent(true) is called, and nothing here
     * clears the flag on its sibling options.
     */
    private boolean current;
    private String audioId;

    public String getAudioId() {
        return audioId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * value has no has check, unlike name, imageUrl and audioId.
     */
    public String getValue() {
        return value;
    }

    public boolean hasAudioId() {
        return hasStringValue(audioId);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean isCurrent() {
        return current;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
