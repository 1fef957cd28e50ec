/*
 * Describes one tariff action: a title, a control type, an optional URL and boolean checks on its
 * action type.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffAction {
    String getTitle();
    String getControlType();
    boolean isActionTypeStories();
    boolean isActionTypeInApp();
    boolean hasUrl();
    String getUrl();
    boolean isAvailableTariffUrl();
}
