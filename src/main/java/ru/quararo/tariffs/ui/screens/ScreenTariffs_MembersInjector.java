/*
 * Fills the two injectable fields of a ScreenTariffs screen, and the status bar color provider of
 * its ScreenFeature base, from three Providers. injectMembers calls each provider once, in the
 * order status bar, stories API, carousel dependency provider, and stores each result right away,
 * with no Lazy wrapping. The static inject methods can also set a single field without an injector
 * instance.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;

public final class ScreenTariffs_MembersInjector implements MembersInjector<ScreenTariffs> {
     private final Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider;
     private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
     private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

     /**
      * The parameter order (status bar, stories, carousel dependency provider) differs from the
      * field order, and create keeps the same order.
      */
     public ScreenTariffs_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureStoriesPresentationApi> storiesApiProvider, Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
          this.statusBarColorProvider = statusBarColorProvider;
          this.storiesApiProvider = storiesApiProvider;
          this.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProvider;
     }

     public static MembersInjector<ScreenTariffs> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureStoriesPresentationApi> storiesApiProvider, Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
          return new ScreenTariffs_MembersInjector(statusBarColorProvider, storiesApiProvider, blockTariffsCarouselsDependencyProvider);
     }

     public static void injectBlockTariffsCarouselsDependencyProvider(ScreenTariffs screenTariffs, BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider) {
          screenTariffs.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProvider;
     }

     public static void injectStoriesApi(ScreenTariffs screenTariffs, FeatureStoriesPresentationApi storiesApi) {
          screenTariffs.storiesApi = storiesApi;
     }

     @Override
     public void injectMembers(ScreenTariffs screenTariffs) {
          // The base class field is filled through ScreenFeature's injector before the fields
          // declared in ScreenTariffs.
          ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenTariffs, this.statusBarColorProvider.get());
          injectStoriesApi(screenTariffs, this.storiesApiProvider.get());
          injectBlockTariffsCarouselsDependencyProvider(screenTariffs, this.blockTariffsCarouselsDependencyProvider.get());
     }
}
