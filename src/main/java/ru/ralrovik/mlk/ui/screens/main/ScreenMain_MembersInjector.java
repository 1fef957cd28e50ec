/*
 * Injects four fields of `ScreenMain` from Dagger providers. `create` or the constructor stores
 * the providers, and `injectMembers` resolves them and assigns each field through the static
 * `inject*` methods. Three values are taken eagerly with `get()`. The stories API is wrapped in a
 * `DoubleCheck` lazy, so its provider is resolved on first use and that instance is reused
 * afterwards.
 */
package ru.ralrovik.mlk.ui.screens.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;

public final class ScreenMain_MembersInjector<T extends ScreenMain.NavigationMain> implements MembersInjector<ScreenMain<T>> {
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  public ScreenMain_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the generic screen type.
   */
  public static <T extends ScreenMain.NavigationMain> MembersInjector<ScreenMain<T>> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider) {
    return new ScreenMain_MembersInjector<T>(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider);
  }

  /**
   * Static injection methods write directly to fields of `ScreenMain`; they can also be called on
   * their own, outside `injectMembers`.
   */
  public static <T extends ScreenMain.NavigationMain> void injectBlockMainStatusBarDependencyProvider(
      ScreenMain<T> instance,
      BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProvider) {
    instance.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
  }

  public static <T extends ScreenMain.NavigationMain> void injectFeatureMultiacc(
      ScreenMain<T> instance, FeatureMultiaccDataApi featureMultiacc) {
    instance.featureMultiacc = featureMultiacc;
  }

  public static <T extends ScreenMain.NavigationMain> void injectProfileApi(
      ScreenMain<T> instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  /**
   * Takes a `Lazy` rather than the value, so the stories API is not created while the screen is
   * injected.
   */
  public static <T extends ScreenMain.NavigationMain> void injectStoriesApi(
      ScreenMain<T> instance, Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }

  @Override
  public void injectMembers(ScreenMain<T> instance) {
    injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    // `DoubleCheck.lazy` defers `storiesApiProvider.get()` until the field's first `get()` and
    // caches the result afterwards.
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    injectFeatureMultiacc(instance, featureMultiaccProvider.get());
  }
}
