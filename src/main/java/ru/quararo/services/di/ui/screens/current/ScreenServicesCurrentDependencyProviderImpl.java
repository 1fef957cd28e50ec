/*
 * Implements the screen's dependency contract by forwarding nearly every call to one shared
 * ServicesDependencyProvider. The block-level provider is the exception: it comes through a Lazy,
 * so it is created only when blockServicesCurrentDependencyProvider() is first called. Instances
 * are built through the matching factory, which supplies both constructor arguments.
 */
package ru.quararo.services.di.ui.screens.current;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProvider;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenServicesCurrentDependencyProviderImpl implements ScreenServicesCurrentDependencyProvider {

    /**
     * All forwarding goes through this provider, so each result is whatever it returns at call
     * time, and nothing is stored here.
     */
    private final ServicesDependencyProvider provider;
    /**
     * Under dagger.Lazy's contract, get() creates the value on first use and returns that same
     * instance on later calls.
     */
    private final Lazy<BlockServicesCurrentDependencyProvider> blockServicesCurrentDependencyProvider;

    @Inject
    public ScreenServicesCurrentDependencyProviderImpl(
            ServicesDependencyProvider provider,
        Lazy<BlockServicesCurrentDependencyProvider> blockServicesCurrentDependencyProvider) {
        this.provider = provider;
        this.blockServicesCurrentDependencyProvider = blockServicesCurrentDependencyProvider;
    }

    @Override
    public AppConfigApi appConfigApi() {
        return provider.appConfigApi();
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    /**
     * The first call triggers creation of the block provider, and later calls on this object
     * return that same instance.
     */
    @Override
    public BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProvider() {
        return blockServicesCurrentDependencyProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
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

    /**
     * Forwards to trackerDataApi(), a differently named method on the shared provider.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerDataApi();
    }

    @Override
    public FeatureStoriesPresentationApi storiesPresentationApi() {
        return provider.storiesPresentationApi();
    }
}
