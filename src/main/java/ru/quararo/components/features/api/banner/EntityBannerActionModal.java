/*
 * Texts of a banner action's modal, including its button title.
 */
package ru.quararo.components.features.api.banner;

public interface EntityBannerActionModal {

    String getButtonTitle();

    String getDescription();

    String getSubTitle();

    String getTitle();
}
