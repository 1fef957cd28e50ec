/*
 * Mutable holder for one selectable option of a setting: a display name, the value it stands for,
 * an optional image and audio reference, and whether it is the current choice. Readers use the
 * EntityServiceConfigEvaOption getters, and the setters fill the fields, which start null or
 * false.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.features.api.services.EntityServiceConfigEvaOption;
import ru.quararo.components.logic.entities.Entity;

/**
 * One choice of an assistant setting; audioId is set for voice settings only.
 */
public class EntityServiceConfigEvaOptionImpl implements Entity, EntityServiceConfigEvaOption {

    private String name;
    private String value;
    private String imageUrl;
    private String audioId;
    /**
     * Each instance holds its own flag, and nothing in this class stops several options in one
     * list from all being marked current.
     */
    private boolean current;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    @Override
    public String getAudioId() {
        return audioId;
    }

    @Override
    public boolean hasAudioId() {
        return hasStringValue(audioId);
    }

    @Override
    public boolean isCurrent() {
        return current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
