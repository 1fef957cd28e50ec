/*
 * One call category in the settings: its name, its icon and whether it is blocked.
 */
package ru.quararo.components.features.api.services;

public interface EntityServiceConfigEvaZkz {

    String getName();

    String getIcon();

    boolean isBlocked();
}
