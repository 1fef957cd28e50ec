/*
 * Holds static timing constants for networking, toast loaders and pull-to-refresh; the units are
 * not stated in this code.
 */
package ru.quararo.components.api.application;

public class ComponentsConfig {

    // Таймаут сети
    public static final int TIME_NETWORK = 10;

    public static final int TIME_TOAST_LOADER = 5000;
    public static final int TIME_PULL_TO_REFRESH = 10;
}
