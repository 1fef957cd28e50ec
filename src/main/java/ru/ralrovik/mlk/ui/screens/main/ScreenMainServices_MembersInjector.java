/*
 * Fills the dependency fields of a ScreenMainServices from Provider instances stored at
 * construction. As with the other screen injectors, the factory and constructor only keep the
 * providers, and injectMembers resolves them in a fixed order. The four members inherited from
 * ScreenMain are set first through ScreenMain_MembersInjector, some resolved at once and the
 * stories API as a caching Lazy. The screen's own services API is then assigned as a Lazy, so it
 * is only built when the screen first uses it while creating its services block.
 */
package ru.ralrovik.mlk.ui.screens.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;

public final class ScreenMainServices_MembersInjector implements MembersInjector<ScreenMainServices> {
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  private final Provider<FeatureServicesPresentationApi> servicesApiProvider;

  public ScreenMainServices_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeatureServicesPresentationApi> servicesApiProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.servicesApiProvider = servicesApiProvider;
  }

  public static MembersInjector<ScreenMainServices> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeatureServicesPresentationApi> servicesApiProvider) {
    return new ScreenMainServices_MembersInjector(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider, servicesApiProvider);
  }

  /**
   * Assigns the Lazy directly to the protected field, which ScreenMainServices reads in
   * initMainBlock.
   */
  public static void injectServicesApi(ScreenMainServices instance,
      Lazy<FeatureServicesPresentationApi> servicesApi) {
    instance.servicesApi = servicesApi;
  }

  @Override
  public void injectMembers(ScreenMainServices instance) {
    // Base-class members come first; the status bar provider, profile API and multi-account API
    // are resolved here with get(), so their creation happens during injection.
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    ScreenMain_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccProvider.get());
    // DoubleCheck.lazy makes the first get() call the provider once and return that cached
    // instance on every later call.
    injectServicesApi(instance, DoubleCheck.lazy(servicesApiProvider));
  }
}
