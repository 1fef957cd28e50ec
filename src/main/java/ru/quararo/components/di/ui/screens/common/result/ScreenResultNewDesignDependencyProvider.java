/*
 * Supplies the status-bar colour provider that the result-screen component injects.
 */
package ru.quararo.components.di.ui.screens.common.result;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

public interface ScreenResultNewDesignDependencyProvider {
    StatusBarColorProviderApi statusBarColor();
}
