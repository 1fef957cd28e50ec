/*
 * Fills the loaderStories field of a FeatureStoriesDIContainer. create wraps a provider, and
 * injectMembers asks that provider for a LoaderStories and hands it to the static setter, which
 * writes the field.
 */
package ru.ralrovik.mlk.di.ui.features.stories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderStories;

public final class FeatureStoriesDIContainer_MembersInjector implements MembersInjector<FeatureStoriesDIContainer> {
  private final Provider<LoaderStories> loaderStoriesProvider;

  public FeatureStoriesDIContainer_MembersInjector(Provider<LoaderStories> loaderStoriesProvider) {
    this.loaderStoriesProvider = loaderStoriesProvider;
  }

  public static MembersInjector<FeatureStoriesDIContainer> create(
      Provider<LoaderStories> loaderStoriesProvider) {
    return new FeatureStoriesDIContainer_MembersInjector(loaderStoriesProvider);
  }

  @Override
  public void injectMembers(FeatureStoriesDIContainer instance) {
    // A new get() runs on every injection, so whether containers share one loader depends on the
    // provider's scope, not on this class.
    injectLoaderStories(instance, loaderStoriesProvider.get());
  }

  public static void injectLoaderStories(FeatureStoriesDIContainer instance,
      LoaderStories loaderStories) {
    // The direct write to a protected field works because this class is in the same package as
    // FeatureStoriesDIContainer.
    instance.loaderStories = loaderStories;
  }
}
