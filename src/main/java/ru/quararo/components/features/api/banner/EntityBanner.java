package ru.quararo.components.features.api.banner;

/**
 * A banner of a screen place: its image, content and action.
 */
public interface EntityBanner {

    EntityBannerAction getAction();

    String getBannerId();

    EntityBannerContent getContent();

    String getImageUrl();

    String getPlace();

    boolean hasImageUrl();
}
