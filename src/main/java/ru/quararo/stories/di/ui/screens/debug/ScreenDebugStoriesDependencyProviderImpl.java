/*
 * Implements ScreenDebugStoriesDependencyProvider by forwarding every call to an injected
 * StoriesDependencyProvider, so the debug screen component sees only the four objects it declares.
 * It holds no state beyond that reference and returns whatever the wrapped provider returns, null
 * included.
 */
package ru.quararo.stories.di.ui.screens.debug;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenDebugStoriesDependencyProviderImpl implements ScreenDebugStoriesDependencyProvider {

    private final StoriesDependencyProvider provider;

    @Inject
    public ScreenDebugStoriesDependencyProviderImpl(StoriesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        // Maps profileApi onto the wrapped provider's differently named profileDataApi.
        return provider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps trackerApi onto the wrapped provider's trackerDataApi.
        return provider.trackerDataApi();
    }
}
