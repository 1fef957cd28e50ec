/*
 * Dagger members injector that fills the two protected @Inject fields of BlockSettingsPreferences.
 * Each injectMembers call takes one value from each provider and assigns it through the static
 * helpers, which can reach the fields because they are in the same package.
 * BlockSettingsPreferences calls this through its component in initDi, before it sets up its
 * interactor.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.stories.api.FeatureStoriesDataApi;

public final class BlockSettingsPreferences_MembersInjector implements MembersInjector<BlockSettingsPreferences> {
  private final Provider<FeatureAuthPresentationApi> authApiProvider;

  private final Provider<FeatureStoriesDataApi> storiesDataApiProvider;

  public BlockSettingsPreferences_MembersInjector(
      Provider<FeatureAuthPresentationApi> authApiProvider,
      Provider<FeatureStoriesDataApi> storiesDataApiProvider) {
    this.authApiProvider = authApiProvider;
    this.storiesDataApiProvider = storiesDataApiProvider;
  }

  public static MembersInjector<BlockSettingsPreferences> create(
      Provider<FeatureAuthPresentationApi> authApiProvider,
      Provider<FeatureStoriesDataApi> storiesDataApiProvider) {
    return new BlockSettingsPreferences_MembersInjector(authApiProvider, storiesDataApiProvider);
  }

  @Override
  public void injectMembers(BlockSettingsPreferences instance) {
    // The auth API is assigned before the stories API; each provider is queried once per call.
    injectAuthApi(instance, authApiProvider.get());
    injectStoriesDataApi(instance, storiesDataApiProvider.get());
  }

  public static void injectAuthApi(BlockSettingsPreferences instance,
      FeatureAuthPresentationApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectStoriesDataApi(BlockSettingsPreferences instance,
      FeatureStoriesDataApi storiesDataApi) {
    instance.storiesDataApi = storiesDataApi;
  }
}
