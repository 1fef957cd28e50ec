/*
 * Fills the five injected fields of a FeatureStories instance from Dagger providers. injectMembers
 * asks each provider for one value and writes it straight into the matching protected field.
 */
package ru.quararo.stories.ui.features;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.logic.loaders.LoaderStories;

public final class FeatureStories_MembersInjector implements MembersInjector<FeatureStories> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<LoaderStories> loaderStoriesProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<Context> applicationContextProvider;

  public FeatureStories_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoaderStories> loaderStoriesProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<IntentsApi> intentsApiProvider,
      Provider<Context> applicationContextProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.loaderStoriesProvider = loaderStoriesProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the same five providers.
   */
  public static MembersInjector<FeatureStories> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoaderStories> loaderStoriesProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<IntentsApi> intentsApiProvider,
      Provider<Context> applicationContextProvider) {
    return new FeatureStories_MembersInjector(profileDataApiProvider, loaderStoriesProvider, imagesApiProvider, intentsApiProvider, applicationContextProvider);
  }

  @Override
  public void injectMembers(FeatureStories instance) {
    // Each provider's get is called once per injectMembers call, so whether instances are shared
    // depends on each provider's scope.
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectLoaderStories(instance, loaderStoriesProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectIntentsApi(instance, intentsApiProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  /**
   * These static setters write a single field without needing a MembersInjector instance.
   */
  public static void injectProfileDataApi(FeatureStories instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectLoaderStories(FeatureStories instance, LoaderStories loaderStories) {
    instance.loaderStories = loaderStories;
  }

  public static void injectImagesApi(FeatureStories instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectIntentsApi(FeatureStories instance, IntentsApi intentsApi) {
    instance.intentsApi = intentsApi;
  }

  public static void injectApplicationContext(FeatureStories instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}
