/*
 * Holds a status-bar colour provider given at construction and returns that same object from every
 * statusBarColor() call.
 */
package ru.quararo.components.di.ui.screens.common.result;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

public class ScreenResultNewDesignDependencyProviderImpl implements ScreenResultNewDesignDependencyProvider {

    private final StatusBarColorProviderApi statusBarColorProviderApi;

    /**
     * Null is stored as is; it fails only when the component checks it during injection.
     */
    public ScreenResultNewDesignDependencyProviderImpl(StatusBarColorProviderApi statusBarColorProviderApi) {
        this.statusBarColorProviderApi = statusBarColorProviderApi;
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi;
    }
}
