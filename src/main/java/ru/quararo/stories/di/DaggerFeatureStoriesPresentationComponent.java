/*
 * Wires the presentation side of the stories feature and fills a FeatureStoriesPresentationApiImpl
 * with five providers. The host's StoriesDependencyProvider is wrapped as the root provider.
 * initialize then builds a chain of factories: the feature dependency provider feeds the debug
 * navigation, both block dependency providers and the ScreenStories dependency provider, and
 * StoriesFeatureModule supplies the debug and stories screens. inject only assigns providers, so
 * nothing from the chain is built during inject itself. The module defaults to a new
 * StoriesFeatureModule when the builder is not given one.
 */
package ru.quararo.stories.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.FeatureStoriesPresentationApiImpl;
import ru.quararo.stories.FeatureStoriesPresentationApiImpl_MembersInjector;
import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProviderImpl_Factory;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProviderImpl_Factory;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProviderImpl_Factory;
import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesDependencyProviderImpl_Factory;
import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesDependencyProviderImpl_Factory;
import ru.quararo.stories.ui.navigation.BlockMainStoriesNavigationImpl;
import ru.quararo.stories.ui.navigation.BlockMainStoriesNavigationImpl_Factory;
import ru.quararo.stories.ui.navigation.ScreenDebugStoriesNavigationImpl;
import ru.quararo.stories.ui.navigation.ScreenDebugStoriesNavigationImpl_Factory;
import ru.quararo.stories.ui.screens.ScreenDebugStories;
import ru.quararo.stories.ui.screens.ScreenStories;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureStoriesPresentationComponent implements FeatureStoriesPresentationComponent {
  // Every other provider below depends on this one. None of these fields is wrapped in
  // DoubleCheck, so the component itself adds no caching between get() calls.
  private Provider<StoriesDependencyProvider> storiesDependencyProvider;

  private Provider<FeatureStoriesDependencyProviderImpl> featureStoriesDependencyProviderImplProvider;

  private Provider<ScreenDebugStoriesDependencyProviderImpl> screenDebugStoriesDependencyProviderImplProvider;

  private Provider<ScreenDebugStoriesNavigationImpl> screenDebugStoriesNavigationImplProvider;

  private Provider<ScreenDebugStories> provideScreenDebugProvider;

  private Provider<BlockMainStoriesDependencyProviderImpl> blockMainStoriesDependencyProviderImplProvider;

  private Provider<ScreenStoriesDependencyProviderImpl> screenStoriesDependencyProviderImplProvider;

  private Provider<ScreenStories> provideScreenFavouritesProvider;

  private Provider<BlockMainStoriesNavigationImpl> blockMainStoriesNavigationImplProvider;

  private Provider<BlockConnectedStoriesDependencyProviderImpl> blockConnectedStoriesDependencyProviderImplProvider;

  private DaggerFeatureStoriesPresentationComponent(StoriesFeatureModule storiesFeatureModuleParam,
      StoriesDependencyProvider storiesDependencyProviderParam) {

    initialize(storiesFeatureModuleParam, storiesDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoriesFeatureModule storiesFeatureModuleParam,
      final StoriesDependencyProvider storiesDependencyProviderParam) {
    // InstanceFactory hands back the same host object on every get(). It must be created first
    // because each factory below takes it.
    this.storiesDependencyProvider = InstanceFactory.create(storiesDependencyProviderParam);
    this.featureStoriesDependencyProviderImplProvider = FeatureStoriesDependencyProviderImpl_Factory.create(storiesDependencyProvider);
    this.screenDebugStoriesDependencyProviderImplProvider = ScreenDebugStoriesDependencyProviderImpl_Factory.create(storiesDependencyProvider);
    // Java generics are invariant, so a Provider typed on an Impl class cannot pass where another
    // type argument is expected; the raw Provider casts allow it. The unchecked and rawtypes
    // suppressions on the class cover these casts.
    this.screenDebugStoriesNavigationImplProvider = ScreenDebugStoriesNavigationImpl_Factory.create(storiesDependencyProvider, (Provider) featureStoriesDependencyProviderImplProvider);
    // This line depends on the two providers assigned just above, so it must stay after them;
    // moving it earlier would pass null into the factory.
    this.provideScreenDebugProvider = StoriesFeatureModule_ProvideScreenDebugFactory.create(storiesFeatureModuleParam, (Provider) screenDebugStoriesDependencyProviderImplProvider, (Provider) screenDebugStoriesNavigationImplProvider);
    this.blockMainStoriesDependencyProviderImplProvider = BlockMainStoriesDependencyProviderImpl_Factory.create(storiesDependencyProvider, (Provider) featureStoriesDependencyProviderImplProvider);
    this.screenStoriesDependencyProviderImplProvider = ScreenStoriesDependencyProviderImpl_Factory.create(storiesDependencyProvider, (Provider) featureStoriesDependencyProviderImplProvider);
    // The ScreenStories provider is built here only so that the main block navigation on the next
    // line can take it. Nothing else in this component reads it, but it must still come before
    // that line.
    this.provideScreenFavouritesProvider = StoriesFeatureModule_ProvideScreenFavouritesFactory.create(storiesFeatureModuleParam, (Provider) screenStoriesDependencyProviderImplProvider);
    this.blockMainStoriesNavigationImplProvider = BlockMainStoriesNavigationImpl_Factory.create(storiesDependencyProvider, provideScreenFavouritesProvider);
    this.blockConnectedStoriesDependencyProviderImplProvider = BlockConnectedStoriesDependencyProviderImpl_Factory.create(storiesDependencyProvider, (Provider) featureStoriesDependencyProviderImplProvider);
  }

  private FeatureStoriesPresentationApiImpl injectFeatureStoriesPresentationApiImpl(
      FeatureStoriesPresentationApiImpl instance) {
    // Fills five fields, matching the injector's setters one to one. The casts again bridge the
    // Impl-typed providers to the types the setters declare.
    FeatureStoriesPresentationApiImpl_MembersInjector.injectFeatureStoriesProvider(instance, (Provider) featureStoriesDependencyProviderImplProvider);
    FeatureStoriesPresentationApiImpl_MembersInjector.injectScreenDebugStories(instance, provideScreenDebugProvider);
    FeatureStoriesPresentationApiImpl_MembersInjector.injectBlockMainStoriesProvider(instance, (Provider) blockMainStoriesDependencyProviderImplProvider);
    FeatureStoriesPresentationApiImpl_MembersInjector.injectBlockMainStoriesNavigationProvider(instance, blockMainStoriesNavigationImplProvider);
    FeatureStoriesPresentationApiImpl_MembersInjector.injectBlockConnectedStoriesProvider(instance, (Provider) blockConnectedStoriesDependencyProviderImplProvider);
    return instance;
  }

  @Override
  public void inject(FeatureStoriesPresentationApiImpl impl) {
    // The returned instance is ignored; inject works only through the fields it sets on impl.
    injectFeatureStoriesPresentationApiImpl(impl);
  }

  public static final class Builder {
    private StoriesFeatureModule storiesFeatureModule;

    private StoriesDependencyProvider storiesDependencyProvider;

    private Builder() {
    }

    public Builder storiesFeatureModule(StoriesFeatureModule storiesFeatureModule) {
      this.storiesFeatureModule = Preconditions.checkNotNull(storiesFeatureModule);
      return this;
    }

    public Builder storiesDependencyProvider(StoriesDependencyProvider storiesDependencyProvider) {
      // Null is rejected immediately with a NullPointerException.
      this.storiesDependencyProvider = Preconditions.checkNotNull(storiesDependencyProvider);
      return this;
    }

    public FeatureStoriesPresentationComponent build() {
      // A missing module is not an error: a fresh StoriesFeatureModule is created instead. This is
      // always what happens when the component comes from
      // FeatureStoriesPresentationComponent.create.
      if (storiesFeatureModule == null) {
        this.storiesFeatureModule = new StoriesFeatureModule();
      }
      // Only the dependency provider is mandatory; without it build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(storiesDependencyProvider, StoriesDependencyProvider.class);
      return new DaggerFeatureStoriesPresentationComponent(storiesFeatureModule, storiesDependencyProvider);
    }
  }
}
