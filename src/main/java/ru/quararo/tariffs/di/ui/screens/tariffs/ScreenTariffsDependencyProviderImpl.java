/*
 * Adapts the module-wide TariffsDependencyProvider to the narrower ScreenTariffsDependencyProvider
 * that the tariffs screen component consumes. Status bar color and stories calls forward straight
 * to the wide provider. The carousel block provider is held behind a Lazy, so it is resolved only
 * on first request.
 */
package ru.quararo.tariffs.di.ui.screens.tariffs;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;

public class ScreenTariffsDependencyProviderImpl implements ScreenTariffsDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    private final Lazy<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider;

    @Inject
    public ScreenTariffsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                               Lazy<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProvider;
    }

    @Override
    public BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider() {
        // Each call goes through the Lazy; with the DoubleCheck Lazy that the factory passes in,
        // the first call creates the carousel provider and later calls return that same instance.
        return blockTariffsCarouselsDependencyProvider.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The wide provider names this statusBarColorApi, and it is exposed here under the
        // interface's name statusBarColorProvider.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureStoriesPresentationApi storiesApi() {
        return dependencyProvider.storiesApi();
    }
}
