/*
 * Fills FeatureProfilePresentationApiImpl's injected fields with the providers themselves, not
 * with resolved values, so screens and header dependencies are resolved only when that class calls
 * get() on them. injectMembers writes both fields, through static helpers that assign the
 * protected fields directly from the same package. create wraps the two providers in a new
 * injector.
 */
package ru.quararo.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.ui.screens.ScreenProfile;

public final class FeatureProfilePresentationApiImpl_MembersInjector implements MembersInjector<FeatureProfilePresentationApiImpl> {
  private final Provider<ScreenProfile> screenProfileProvider;

  private final Provider<BlockProfileHeaderDependencyProvider> headerDependencyProvider;

  public FeatureProfilePresentationApiImpl_MembersInjector(
      Provider<ScreenProfile> screenProfileProvider,
      Provider<BlockProfileHeaderDependencyProvider> headerDependencyProvider) {
    this.screenProfileProvider = screenProfileProvider;
    this.headerDependencyProvider = headerDependencyProvider;
  }

  public static MembersInjector<FeatureProfilePresentationApiImpl> create(
      Provider<ScreenProfile> screenProfileProvider,
      Provider<BlockProfileHeaderDependencyProvider> headerDependencyProvider) {
    return new FeatureProfilePresentationApiImpl_MembersInjector(screenProfileProvider, headerDependencyProvider);
  }

  @Override
  public void injectMembers(FeatureProfilePresentationApiImpl instance) {
    // The two assignments are independent, so their order has no effect; each replaces whatever
    // provider the field held before.
    injectScreenProfile(instance, screenProfileProvider);
    injectHeaderDependencyProviderProvider(instance, headerDependencyProvider);
  }

  public static void injectScreenProfile(FeatureProfilePresentationApiImpl instance,
      Provider<ScreenProfile> screenProfile) {
    instance.screenProfile = screenProfile;
  }

  public static void injectHeaderDependencyProviderProvider(
      FeatureProfilePresentationApiImpl instance,
      Provider<BlockProfileHeaderDependencyProvider> headerDependencyProviderProvider) {
    instance.headerDependencyProviderProvider = headerDependencyProviderProvider;
  }
}
