/*
 * Implements the screen's dependency provider by forwarding calls to the feature-wide
 * MegaFamilyDependencyProvider passed to the constructor. Most methods return whatever that
 * provider returns. Only blockInfoDependencyProvider creates a new object, and that object wraps
 * the same provider, so the screen and its info block draw on one source.
 */
package ru.quararo.megafamily.di.ui.screens.general;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProviderImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyGeneralDependencyProviderImpl implements ScreenMegaFamilyGeneralDependencyProvider {

    /**
     * Single source behind every method of this class.
     */
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyGeneralDependencyProviderImpl(
        MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public BlockMegaFamilyInfoDependencyProvider blockInfoDependencyProvider() {
        // Creates a new wrapper on every call with no caching, so two calls return distinct
        // objects over the same provider.
        return new BlockMegaFamilyInfoDependencyProviderImpl(provider);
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
    public LoadDataStrategySettings provideStrategySettings() {
        // The names differ here: provideStrategySettings is answered by the provider's
        // dataStrategySettings.
        return provider.dataStrategySettings();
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
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
