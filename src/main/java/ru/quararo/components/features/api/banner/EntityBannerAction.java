package ru.quararo.components.features.api.banner;

/**
 * What a tap on a banner does: open its url or its modal.
 */
public interface EntityBannerAction {

    String getActionType();

    String getControlType();

    EntityBannerActionModal getModal();

    String getUrl();
}
