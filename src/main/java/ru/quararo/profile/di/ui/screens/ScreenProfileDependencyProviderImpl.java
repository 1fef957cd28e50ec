/*
 * Supplies the profile screen's dependencies by forwarding each getter to a
 * ProfileDependencyProvider, except the block header dependency, which comes from a Lazy. Dagger
 * can build this class through its @Inject constructor. Nothing is cached here apart from whatever
 * the Lazy keeps.
 */
package ru.quararo.profile.di.ui.screens;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenProfileDependencyProviderImpl implements ScreenProfileDependencyProvider {

    private final ProfileDependencyProvider provider;
    /**
     * Held as a Lazy so the header block's provider is not constructed until
     * blockProfileHeaderDependency is first called.
     */
    private final Lazy<BlockProfileHeaderDependencyProviderImpl> blockHeaderDependencyProvider;

    @Inject
    public ScreenProfileDependencyProviderImpl(
            ProfileDependencyProvider provider,
            Lazy<BlockProfileHeaderDependencyProviderImpl> blockHeaderDependencyProvider) {
        this.provider = provider;
        this.blockHeaderDependencyProvider = blockHeaderDependencyProvider;
    }

    /**
     * Each forwarding getter asks the wrapped provider on every call, so a result is whatever that
     * provider returns at that moment.
     */
    @Override
    public AlertsApi alertsApi() {
        return provider.alertsApi();
    }

    @Override
    public AppConfigApi appConfigApi() {
        return provider.appConfigApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public BlockProfileHeaderDependencyProvider blockProfileHeaderDependency() {
        // With the Lazy made by ScreenProfileDependencyProviderImpl_Factory, the first call builds
        // the BlockProfileHeaderDependencyProviderImpl and later calls return that same object.
        return blockHeaderDependencyProvider.get();
    }

    @Override
    public ProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
