/*
 * Copies five Provider references into the matching fields of a FeatureStoriesPresentationApiImpl,
 * so the impl holds providers rather than built objects and obtains each dependency only when it
 * calls get(). The providers given to the constructor or to create are kept in final fields and
 * handed over together by injectMembers. The static inject methods do the same one field at a
 * time, and DaggerFeatureStoriesPresentationComponent calls those directly. The impl's fields are
 * written from outside its class, so they cannot be private.
 */
package ru.quararo.stories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProvider;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.stories.ui.navigation.BlockMainStoriesNavigationImpl;
import ru.quararo.stories.ui.screens.ScreenDebugStories;

public final class FeatureStoriesPresentationApiImpl_MembersInjector implements MembersInjector<FeatureStoriesPresentationApiImpl> {
  /**
   * Each of the five fields is set once in the constructor and never changed; nothing here checks
   * them for null, so a null provider reaches the impl as is.
   */
  private final Provider<FeatureStoriesDependencyProvider> featureStoriesProvider;

  private final Provider<ScreenDebugStories> screenDebugStoriesProvider;

  private final Provider<BlockMainStoriesDependencyProvider> blockMainStoriesProvider;

  private final Provider<BlockMainStoriesNavigationImpl> blockMainStoriesNavigationProvider;

  private final Provider<BlockConnectedStoriesDependencyProvider> blockConnectedStoriesProvider;

  public FeatureStoriesPresentationApiImpl_MembersInjector(
      Provider<FeatureStoriesDependencyProvider> featureStoriesProvider,
      Provider<ScreenDebugStories> screenDebugStoriesProvider,
      Provider<BlockMainStoriesDependencyProvider> blockMainStoriesProvider,
      Provider<BlockMainStoriesNavigationImpl> blockMainStoriesNavigationProvider,
      Provider<BlockConnectedStoriesDependencyProvider> blockConnectedStoriesProvider) {
    this.featureStoriesProvider = featureStoriesProvider;
    this.screenDebugStoriesProvider = screenDebugStoriesProvider;
    this.blockMainStoriesProvider = blockMainStoriesProvider;
    this.blockMainStoriesNavigationProvider = blockMainStoriesNavigationProvider;
    this.blockConnectedStoriesProvider = blockConnectedStoriesProvider;
  }

  /**
   * Returns a new injector on each call; it keeps the providers themselves, not values taken from
   * them.
   */
  public static MembersInjector<FeatureStoriesPresentationApiImpl> create(
      Provider<FeatureStoriesDependencyProvider> featureStoriesProvider,
      Provider<ScreenDebugStories> screenDebugStoriesProvider,
      Provider<BlockMainStoriesDependencyProvider> blockMainStoriesProvider,
      Provider<BlockMainStoriesNavigationImpl> blockMainStoriesNavigationProvider,
      Provider<BlockConnectedStoriesDependencyProvider> blockConnectedStoriesProvider) {
    return new FeatureStoriesPresentationApiImpl_MembersInjector(featureStoriesProvider, screenDebugStoriesProvider, blockMainStoriesProvider, blockMainStoriesNavigationProvider, blockConnectedStoriesProvider);
  }

  @Override
  public void injectMembers(FeatureStoriesPresentationApiImpl instance) {
    // The five assignments do not depend on one another, so their order does not matter; calling
    // injectMembers again on the same instance just overwrites the fields with these same
    // providers.
    injectFeatureStoriesProvider(instance, featureStoriesProvider);
    injectScreenDebugStories(instance, screenDebugStoriesProvider);
    injectBlockMainStoriesProvider(instance, blockMainStoriesProvider);
    injectBlockMainStoriesNavigationProvider(instance, blockMainStoriesNavigationProvider);
    injectBlockConnectedStoriesProvider(instance, blockConnectedStoriesProvider);
  }

  /**
   * Writes the field directly without calling get(), so no FeatureStoriesDependencyProvider is
   * created at injection time.
   */
  public static void injectFeatureStoriesProvider(FeatureStoriesPresentationApiImpl instance,
      Provider<FeatureStoriesDependencyProvider> featureStoriesProvider) {
    instance.featureStoriesProvider = featureStoriesProvider;
  }

  public static void injectScreenDebugStories(FeatureStoriesPresentationApiImpl instance,
      Provider<ScreenDebugStories> screenDebugStories) {
    instance.screenDebugStories = screenDebugStories;
  }

  public static void injectBlockMainStoriesProvider(FeatureStoriesPresentationApiImpl instance,
      Provider<BlockMainStoriesDependencyProvider> blockMainStoriesProvider) {
    instance.blockMainStoriesProvider = blockMainStoriesProvider;
  }

  public static void injectBlockMainStoriesNavigationProvider(
      FeatureStoriesPresentationApiImpl instance,
      Provider<BlockMainStoriesNavigationImpl> blockMainStoriesNavigationProvider) {
    instance.blockMainStoriesNavigationProvider = blockMainStoriesNavigationProvider;
  }

  /**
   * Like the other setters, this replaces whatever provider the field held before; passing null
   * clears it.
   */
  public static void injectBlockConnectedStoriesProvider(FeatureStoriesPresentationApiImpl instance,
      Provider<BlockConnectedStoriesDependencyProvider> blockConnectedStoriesProvider) {
    instance.blockConnectedStoriesProvider = blockConnectedStoriesProvider;
  }
}
