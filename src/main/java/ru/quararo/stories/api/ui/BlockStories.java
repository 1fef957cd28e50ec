package ru.quararo.stories.api.ui;

/**
 * A stories block placed on a host screen; the host tells it whether stories are available.
 */
public interface BlockStories {

    void onAvailabilityChanged(boolean availability);
}
