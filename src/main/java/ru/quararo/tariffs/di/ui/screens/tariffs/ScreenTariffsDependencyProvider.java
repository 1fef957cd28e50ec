/*
 * Lists the three objects the tariffs screen component needs: the carousel block's dependency
 * provider, a status bar color provider and the stories presentation API.
 */
package ru.quararo.tariffs.di.ui.screens.tariffs;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;

public interface ScreenTariffsDependencyProvider {
    BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider();

    StatusBarColorProviderApi statusBarColorProvider();

    FeatureStoriesPresentationApi storiesApi();
}
