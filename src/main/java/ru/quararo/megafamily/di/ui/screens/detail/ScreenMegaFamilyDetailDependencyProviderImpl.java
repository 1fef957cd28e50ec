/*
 * Adapts the feature-wide MegaFamilyDependencyProvider to the detail screen's provider interface.
 * Every method but one forwards to the wrapped provider and returns its result unchanged.
 * blockMembersDependencyProvider instead wraps that same provider in a new members-block provider.
 * Dagger creates the class through its @Inject constructor.
 */
package ru.quararo.megafamily.di.ui.screens.detail;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProviderImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyDetailDependencyProviderImpl implements ScreenMegaFamilyDetailDependencyProvider {

    /**
     * Single source for every value handed out; it is set once in the constructor and never
     * replaced.
     */
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyDetailDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public SimOrderApi simOrderApi() {
        return provider.simOrderApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        // The interface name provideStrategySettings maps to dataStrategySettings on the wrapped
        // provider.
        return provider.dataStrategySettings();
    }

    @Override
    public BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider() {
        // Builds a new BlockMegaFamilyMembersDependencyProviderImpl on every call, so two calls
        // return different objects that both read from the same wrapped provider.
        return new BlockMegaFamilyMembersDependencyProviderImpl(provider);
    }
}
