/*
 * Sets the loader field of FeaturePromoBannerDataApiImpl to a DoubleCheck Lazy around the
 * provider. The loader is built on the first get() and that instance is returned on every later
 * get() for that object.
 */
package ru.quararo.promobanner;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners;

public final class FeaturePromoBannerDataApiImpl_MembersInjector implements MembersInjector<FeaturePromoBannerDataApiImpl> {
  private final Provider<LoaderPromoBanners> loaderPromoBannersProvider;

  public FeaturePromoBannerDataApiImpl_MembersInjector(
      Provider<LoaderPromoBanners> loaderPromoBannersProvider) {
    this.loaderPromoBannersProvider = loaderPromoBannersProvider;
  }

  public static MembersInjector<FeaturePromoBannerDataApiImpl> create(
      Provider<LoaderPromoBanners> loaderPromoBannersProvider) {
    return new FeaturePromoBannerDataApiImpl_MembersInjector(loaderPromoBannersProvider);
  }

  @Override
  public void injectMembers(FeaturePromoBannerDataApiImpl instance) {
    // The wrapping happens on each call, so two injected objects share a loader only if the
    // provider itself returns the same instance.
    injectLoaderPromoBanners(instance, DoubleCheck.lazy(loaderPromoBannersProvider));
  }

  /**
   * Assigns the Lazy as given. Callers that use this directly decide whether it caches.
   */
  public static void injectLoaderPromoBanners(FeaturePromoBannerDataApiImpl instance,
      Lazy<LoaderPromoBanners> loaderPromoBanners) {
    instance.loaderPromoBanners = loaderPromoBanners;
  }
}
