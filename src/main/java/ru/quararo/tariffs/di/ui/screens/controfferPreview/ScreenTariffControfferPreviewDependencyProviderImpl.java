/*
 * Adapts TariffsDependencyProvider to what the controffer preview screen needs. Three accessors
 * forward directly to it. The block configuration provider comes from a Lazy held next to it. No
 * caching happens here apart from what the Lazy does, so each call reaches the underlying source.
 */
package ru.quararo.tariffs.di.ui.screens.controfferPreview;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffControfferPreviewDependencyProviderImpl implements ScreenTariffControfferPreviewDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    private final Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

    @Inject
    public ScreenTariffControfferPreviewDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                                               Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
    }

    @Override
    public BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider() {
        // The Lazy is resolved on first call, not at construction, so building this object does
        // not build the block configuration provider; with the DoubleCheck Lazy its factory
        // supplies, later calls return that same instance.
        return blockTariffConfigurationDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The name differs from the tariffs provider's statusBarColorApi; this method maps one to
        // the other.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
