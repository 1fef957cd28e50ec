/*
 * Describes one promo banner through accessors, most paired with a has-check so callers can test
 * presence before reading. Only the track-name resource and the custom position can be written,
 * and the position flags say where the banner sits relative to other content.
 */
package ru.quararo.promobanner.api.logic.entities;

import androidx.annotation.StringRes;

public interface EntityPromoBanner {
    String getStoryId();
    boolean hasStoryId();
    String getBannerId();
    boolean hasBannerId();
    String getPlace();
    boolean hasPlace();
    String getTrackName();
    boolean hasTrackName();
    Integer getTrackNameRes();
    boolean hasTrackNameRes();
    void setTrackNameRes(@StringRes int trackNameRes);
    String getImageUrl();
    boolean hasImageUrl();
    String getLottieUrl();
    boolean hasLottieUrl();
    String getScreenId();
    boolean hasScreenId();
    String getLink();
    boolean hasLink();
    boolean isLinkExternal();
    void setCustomPosition(int position);
    int getCustomPosition();
    boolean isUnlimited();
    boolean showCloseButton();
    boolean isPositionTop();
    boolean isPositionSecond();
    boolean isPositionAboveStories();
    boolean isPositionUnderTop();
}
