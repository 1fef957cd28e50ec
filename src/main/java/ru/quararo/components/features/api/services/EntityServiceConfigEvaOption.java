/*
 * One choice in an option list, with optional image and audio and a current flag.
 */
package ru.quararo.components.features.api.services;

public interface EntityServiceConfigEvaOption {

    String getName();

    String getValue();

    String getImageUrl();

    boolean hasImageUrl();

    String getAudioId();

    boolean hasAudioId();

    boolean isCurrent();
}
