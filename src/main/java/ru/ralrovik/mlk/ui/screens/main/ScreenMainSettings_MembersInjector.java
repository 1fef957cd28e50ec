/*
 * Dagger members injector for the settings screen: it holds six providers and, in injectMembers,
 * resolves them into the screen's fields. The four fields declared on the base screen are written
 * through ScreenMain_MembersInjector's static methods, and the two fields of this class are
 * written through its own static methods. The stories API is wrapped with DoubleCheck.lazy instead
 * of being resolved at injection time.
 */
package ru.ralrovik.mlk.ui.screens.main;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesDependencyProvider;

public final class ScreenMainSettings_MembersInjector implements MembersInjector<ScreenMainSettings> {
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  private final Provider<BlockSettingsPreferencesDependencyProvider> blockSettingsProvider;

  private final Provider<FeatureProfilePresentationApi> featureProfileProvider;

  /**
   * Stores the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public ScreenMainSettings_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<BlockSettingsPreferencesDependencyProvider> blockSettingsProvider,
      Provider<FeatureProfilePresentationApi> featureProfileProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.blockSettingsProvider = blockSettingsProvider;
    this.featureProfileProvider = featureProfileProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<ScreenMainSettings> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<BlockSettingsPreferencesDependencyProvider> blockSettingsProvider,
      Provider<FeatureProfilePresentationApi> featureProfileProvider) {
    return new ScreenMainSettings_MembersInjector(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider, blockSettingsProvider, featureProfileProvider);
  }

  @Override
  public void injectMembers(ScreenMainSettings instance) {
    // Base-screen fields are filled first, then this class's own two fields; each call to get()
    // asks its provider anew, so whether the same instance comes back depends on that provider's
    // binding.
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    ScreenMain_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    // DoubleCheck.lazy resolves the provider on the first get() and caches the result, which is
    // why the screen calls storiesApi.get().
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccProvider.get());
    injectBlockSettingsProvider(instance, blockSettingsProvider.get());
    injectFeatureProfile(instance, featureProfileProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the screen's
   * package.
   */
  public static void injectBlockSettingsProvider(ScreenMainSettings instance,
      BlockSettingsPreferencesDependencyProvider blockSettingsProvider) {
    instance.blockSettingsProvider = blockSettingsProvider;
  }

  public static void injectFeatureProfile(ScreenMainSettings instance,
      FeatureProfilePresentationApi featureProfile) {
    instance.featureProfile = featureProfile;
  }
}
