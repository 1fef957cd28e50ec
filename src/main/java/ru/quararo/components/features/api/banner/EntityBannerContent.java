/*
 * What a banner shows: name, title, background and an optional price component.
 */
package ru.quararo.components.features.api.banner;

public interface EntityBannerContent {

    int getBackground();

    EntityBannerComponentPrice getComponentPrice();

    String getName();

    String getTitle();

    boolean hasComponentPrice();
}
