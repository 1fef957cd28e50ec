/*
 * Fills the two @Inject Provider fields of an existing FeatureProfilePresentationApiImpl.
 * injectMembers sets both from the providers captured at construction. Each static inject method
 * sets one field from a provider passed in, which lets the factory inject without creating an
 * injector. The fields are protected and the injector is in the same package, which allows the
 * direct assignment. Calling it again overwrites the fields.
 */
package ru.quararo.profile.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;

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
    injectScreenProfile(instance, screenProfileProvider);
    injectHeaderDependencyProviderProvider(instance, headerDependencyProvider);
  }

  public static void injectScreenProfile(FeatureProfilePresentationApiImpl instance,
      Provider<ScreenProfile> screenProfile) {
    // A plain field assignment; the provider is stored here, not invoked.
    instance.screenProfile = screenProfile;
  }

  public static void injectHeaderDependencyProviderProvider(
      FeatureProfilePresentationApiImpl instance,
      Provider<BlockProfileHeaderDependencyProvider> headerDependencyProviderProvider) {
    instance.headerDependencyProviderProvider = headerDependencyProviderProvider;
  }
}
