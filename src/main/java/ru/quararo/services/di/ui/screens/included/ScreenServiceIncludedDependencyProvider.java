/*
 * Supplies what the included-screen component reads; statusBarColor must not return null, because
 * the component rejects null when injecting.
 */
package ru.quararo.services.di.ui.screens.included;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;

public interface ScreenServiceIncludedDependencyProvider {

    StatusBarColorProviderApi statusBarColor();
    BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider();
}
